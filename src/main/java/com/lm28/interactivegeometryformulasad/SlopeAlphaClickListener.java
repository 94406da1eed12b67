/*
 * Keeps only the SlopeBetween2Points it was built with; every click forwards that owner's current
 * alphaField through its callback, unchanged, whatever view was tapped.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.alphaField to owner.callback, which is read at click time.
 */
class SlopeAlphaClickListener implements View.OnClickListener {
    final SlopeBetween2Points owner;

    SlopeAlphaClickListener(SlopeBetween2Points slopeBetween2Points) {
        owner = slopeBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.alphaField);
    }
}
