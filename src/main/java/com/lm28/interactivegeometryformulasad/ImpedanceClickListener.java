/*
 * Click handler holding only its PhysicalConstants owner; each touch forwards owner.impedance
 * unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.impedance to owner.listener, which is read at click time.
 */
class ImpedanceClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    ImpedanceClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        // Throws if owner.listener is still null when touched.
        owner.listener.onResult(owner.impedance);
    }
}
