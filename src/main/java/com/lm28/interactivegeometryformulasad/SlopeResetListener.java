/*
 * Holds a final reference to its SlopeBetween2Points and keeps no other state; what gets cleared
 * is decided by the owner's reset().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class SlopeResetListener implements View.OnClickListener {
    final SlopeBetween2Points owner;

    SlopeResetListener(SlopeBetween2Points slopeBetween2Points) {
        owner = slopeBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
