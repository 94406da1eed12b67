/*
 * Delegates a tap to CircleSectorLength.solve(); holding nothing but the owner, it behaves the
 * same whichever view it is attached to.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class CircleSectorLengthSolveClick implements View.OnClickListener {
    final CircleSectorLength owner;

    CircleSectorLengthSolveClick(CircleSectorLength circleSectorLength) {
        owner = circleSectorLength;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
