/*
 * One of the per-constant handlers of PhysicalConstants: a tap hands the owner's bohrMagneton
 * object to whatever listener the owner holds at that moment.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.bohrMagneton to owner.listener, which is read at click time.
 */
class BohrMagnetonClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    BohrMagnetonClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.bohrMagneton);
    }
}
