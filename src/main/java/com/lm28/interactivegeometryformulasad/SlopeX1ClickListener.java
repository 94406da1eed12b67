/*
 * Keeps only the SlopeBetween2Points it was built with; every click forwards that owner's current
 * x1Field through its callback, unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.x1Field to owner.callback, which is read at click time.
 */
class SlopeX1ClickListener implements View.OnClickListener {
    final SlopeBetween2Points owner;

    SlopeX1ClickListener(SlopeBetween2Points slopeBetween2Points) {
        owner = slopeBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.x1Field);
    }
}
