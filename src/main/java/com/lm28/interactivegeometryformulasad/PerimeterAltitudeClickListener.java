/*
 * Click handler holding only its TrapezoidPerimeter owner; each touch forwards owner.altitudeCell
 * unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.altitudeCell to owner.listener, which is read at click time.
 */
class PerimeterAltitudeClickListener implements View.OnClickListener {
    final TrapezoidPerimeter owner;

    PerimeterAltitudeClickListener(TrapezoidPerimeter trapezoidPerimeter) {
        owner = trapezoidPerimeter;
    }

    @Override
    public void onClick(View v) {
        // Throws if owner.listener is still null when the view is touched.
        owner.listener.onResult(owner.altitudeCell);
    }
}
