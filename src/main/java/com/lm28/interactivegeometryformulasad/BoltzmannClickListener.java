/*
 * Tap handler for the Boltzmann entry of PhysicalConstants; it keeps only the owner and forwards
 * its boltzmann object to the result callback.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.boltzmann to owner.listener, which is read at click time.
 */
class BoltzmannClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    BoltzmannClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.boltzmann);
    }
}
