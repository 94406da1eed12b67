/*
 * Holds the TrianglePerimeter screen it was made for and hands every tap to that screen's solve,
 * where all the calculation happens.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class TrianglePerimeterSolveListener implements View.OnClickListener {
    final TrianglePerimeter owner;

    TrianglePerimeterSolveListener(TrianglePerimeter trianglePerimeter) {
        owner = trianglePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
