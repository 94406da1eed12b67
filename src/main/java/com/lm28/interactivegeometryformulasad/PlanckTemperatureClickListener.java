/*
 * Click handler holding only its PhysicalConstants owner; each touch forwards
 * owner.planckTemperature unchanged, with no state of its own.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.planckTemperature to owner.listener, which is read at click time.
 */
class PlanckTemperatureClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    PlanckTemperatureClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        // Throws if owner.listener is still null when touched.
        owner.listener.onResult(owner.planckTemperature);
    }
}
