/*
 * Click handler holding only its PhysicalConstants owner; each touch forwards owner.planckTime
 * unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.planckTime to owner.listener, which is read at click time.
 */
class PlanckTimeClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    PlanckTimeClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        // Throws if owner.listener is still null when touched.
        owner.listener.onResult(owner.planckTime);
    }
}
