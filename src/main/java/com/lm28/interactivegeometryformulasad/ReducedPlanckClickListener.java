/*
 * Ties one PhysicalConstants object to a click handler; each click forwards its reducedPlanck
 * field through its listener, and this handler caches nothing.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.reducedPlanck to owner.listener, which is read at click time.
 */
class ReducedPlanckClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    ReducedPlanckClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.reducedPlanck);
    }
}
