/*
 * Delegates a tap to CircleSectorArea.solve(); the listener stores only the owner, so one instance
 * can be shared among views.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class CircleSectorAreaSolveListener implements View.OnClickListener {
    final CircleSectorArea owner;

    CircleSectorAreaSolveListener(CircleSectorArea circleSectorArea) {
        owner = circleSectorArea;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
