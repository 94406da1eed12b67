/*
 * Holds a final reference to its EllipseArea; what gets computed is decided entirely by the
 * owner's solve().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class SolveClickListener implements View.OnClickListener {
    final EllipseArea owner;

    SolveClickListener(EllipseArea ellipseArea) {
        owner = ellipseArea;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
