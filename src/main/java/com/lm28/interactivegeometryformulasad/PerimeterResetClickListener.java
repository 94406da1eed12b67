/*
 * Holds one final TrapezoidPerimeter and adds no behaviour of its own, so a single instance can
 * serve several views.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class PerimeterResetClickListener implements View.OnClickListener {
    final TrapezoidPerimeter owner;

    PerimeterResetClickListener(TrapezoidPerimeter trapezoidPerimeter) {
        owner = trapezoidPerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
