/*
 * Delegates a tap to TrapezoidArea.reset(); it holds nothing but the owner, so one instance can
 * serve several views alike.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class AreaResetClickListener implements View.OnClickListener {
    final TrapezoidArea owner;

    AreaResetClickListener(TrapezoidArea trapezoidArea) {
        owner = trapezoidArea;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
