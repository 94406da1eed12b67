/*
 * Handler for the Faraday entry of PhysicalConstants: a tap sends the owner's faraday object to
 * its result callback, both read at that moment.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.faraday to owner.listener, which is read at click time.
 */
class FaradayClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    FaradayClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.faraday);
    }
}
