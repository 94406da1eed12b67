/*
 * Holds a final reference to its EllipsoidVolume and keeps no other state; what gets computed is
 * decided entirely by the owner's solve().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class SolveClickListenerVolume implements View.OnClickListener {
    final EllipsoidVolume owner;

    SolveClickListenerVolume(EllipsoidVolume ellipsoidVolume) {
        owner = ellipsoidVolume;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
