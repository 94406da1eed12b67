/*
 * Keeps only the SlopeBetween2Points it was built with; every click forwards that owner's current
 * x2Field through its callback, unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.x2Field to owner.callback, which is read at click time.
 */
class SlopeX2ClickListener implements View.OnClickListener {
    final SlopeBetween2Points owner;

    SlopeX2ClickListener(SlopeBetween2Points slopeBetween2Points) {
        owner = slopeBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.x2Field);
    }
}
