/*
 * Click handler holding only its TrapezoidPerimeter owner; each touch forwards owner.sideBCell
 * unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.sideBCell to owner.listener, which is read at click time.
 */
class PerimeterBaseClickListener implements View.OnClickListener {
    final TrapezoidPerimeter owner;

    PerimeterBaseClickListener(TrapezoidPerimeter trapezoidPerimeter) {
        owner = trapezoidPerimeter;
    }

    @Override
    public void onClick(View v) {
        // Throws if owner.listener is still null when the view is touched.
        owner.listener.onResult(owner.sideBCell);
    }
}
