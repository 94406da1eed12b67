/*
 * Delegates a tap to DistanceBetween2Points.solve(); the handler keeps only its owner, so one
 * instance could be shared by several views.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class DistanceSolveClick implements View.OnClickListener {
    final DistanceBetween2Points owner;

    DistanceSolveClick(DistanceBetween2Points distanceBetween2Points) {
        owner = distanceBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
