/*
 * Handler for the conductance-quantum entry of PhysicalConstants: each tap passes the owner's
 * conductanceQuantum object to the owner's listener as it is then.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.conductanceQuantum to owner.listener, which is read at click time.
 */
class ConductanceQuantumClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    ConductanceQuantumClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.conductanceQuantum);
    }
}
