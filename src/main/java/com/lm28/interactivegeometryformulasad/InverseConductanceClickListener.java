/*
 * Click handler holding only its PhysicalConstants owner; each touch forwards
 * owner.inverseConductance unchanged, with no state of its own.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.inverseConductance to owner.listener, which is read at click time.
 */
class InverseConductanceClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    InverseConductanceClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        // Throws if owner.listener is still null when touched.
        owner.listener.onResult(owner.inverseConductance);
    }
}
