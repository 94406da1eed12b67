/*
 * Delegates a tap to DistanceBetween2Points.resetCells(); holding only the owner, it behaves the
 * same for whichever view it is attached to.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's resetCells(); the clicked view is ignored.
 */
class DistanceResetClick implements View.OnClickListener {
    final DistanceBetween2Points owner;

    DistanceResetClick(DistanceBetween2Points distanceBetween2Points) {
        owner = distanceBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.resetCells();
    }
}
