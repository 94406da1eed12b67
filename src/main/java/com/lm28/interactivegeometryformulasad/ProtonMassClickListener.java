/*
 * Ties one PhysicalConstants object to a click handler; each click forwards its protonMass field
 * through its listener, and nothing is cached here.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.protonMass to owner.listener, which is read at click time.
 */
class ProtonMassClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    ProtonMassClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.protonMass);
    }
}
