/*
 * Holds a final reference to its SlopeBetween2Points and keeps no other state; what gets computed
 * is decided by the owner's solve().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class SlopeSolveListener implements View.OnClickListener {
    final SlopeBetween2Points owner;

    SlopeSolveListener(SlopeBetween2Points slopeBetween2Points) {
        owner = slopeBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
