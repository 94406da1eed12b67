/*
 * Keeps only the SlopeBetween2Points it was built with; every click forwards that owner's current
 * y1Field through its callback, unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.y1Field to owner.callback, which is read at click time.
 */
class SlopeY1ClickListener implements View.OnClickListener {
    final SlopeBetween2Points owner;

    SlopeY1ClickListener(SlopeBetween2Points slopeBetween2Points) {
        owner = slopeBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.y1Field);
    }
}
