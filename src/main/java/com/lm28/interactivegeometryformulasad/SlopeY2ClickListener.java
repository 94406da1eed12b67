/*
 * Keeps only the SlopeBetween2Points it was built with; every click forwards that owner's current
 * y2Field through its callback, unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.y2Field to owner.callback, which is read at click time.
 */
class SlopeY2ClickListener implements View.OnClickListener {
    final SlopeBetween2Points owner;

    SlopeY2ClickListener(SlopeBetween2Points slopeBetween2Points) {
        owner = slopeBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.y2Field);
    }
}
