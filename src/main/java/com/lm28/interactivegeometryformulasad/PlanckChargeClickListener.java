/*
 * Click handler holding only its PhysicalConstants owner; each touch forwards owner.planckCharge
 * unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.planckCharge to owner.listener, which is read at click time.
 */
class PlanckChargeClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    PlanckChargeClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        // Throws if owner.listener is still null when the view is touched.
        owner.listener.onResult(owner.planckCharge);
    }
}
