/*
 * Stays bound to the RectanglePerimeter passed to its constructor; what gets cleared, and any
 * check made first, is decided entirely by the owner's reset().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class RectanglePerimeterResetClick implements View.OnClickListener {
    final RectanglePerimeter owner;

    RectanglePerimeterResetClick(RectanglePerimeter rectanglePerimeter) {
        owner = rectanglePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
