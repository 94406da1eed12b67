/*
 * Per-constant tap handler for PhysicalConstants; it forwards the owner's bohrRadius object,
 * looked up at each click, to the owner's current listener.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.bohrRadius to owner.listener, which is read at click time.
 */
class BohrRadiusClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    BohrRadiusClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.bohrRadius);
    }
}
