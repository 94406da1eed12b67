/*
 * Handler for the Coulomb entry of PhysicalConstants; a tap sends the owner's coulomb object to
 * its result callback, ignoring the view tapped.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.coulomb to owner.listener, which is read at click time.
 */
class CoulombClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    CoulombClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.coulomb);
    }
}
