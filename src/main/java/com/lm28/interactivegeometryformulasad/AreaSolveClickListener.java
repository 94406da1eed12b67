/*
 * Delegates a tap to TrapezoidArea.solve(); with no state besides the owner, attaching it to
 * several views gives them identical behaviour.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class AreaSolveClickListener implements View.OnClickListener {
    final TrapezoidArea owner;

    AreaSolveClickListener(TrapezoidArea trapezoidArea) {
        owner = trapezoidArea;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
