package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.nuclearMagneton to owner.listener, which is read at click time.
 */
class NuclearMagnetonClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    NuclearMagnetonClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.nuclearMagneton);
    }
}
