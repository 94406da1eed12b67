/*
 * Stays bound to the RectanglePerimeter passed to its constructor; what gets computed, and any
 * input check, is decided entirely by the owner's solve().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class RectanglePerimeterSolveClick implements View.OnClickListener {
    final RectanglePerimeter owner;

    RectanglePerimeterSolveClick(RectanglePerimeter rectanglePerimeter) {
        owner = rectanglePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
