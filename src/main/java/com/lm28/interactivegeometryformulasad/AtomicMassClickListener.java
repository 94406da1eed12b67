/*
 * Handler for one PhysicalConstants entry; each tap fetches the owner's atomicMass object and
 * listener anew and passes the first to the second.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.atomicMass to owner.listener, which is read at click time.
 */
class AtomicMassClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    AtomicMassClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.atomicMass);
    }
}
