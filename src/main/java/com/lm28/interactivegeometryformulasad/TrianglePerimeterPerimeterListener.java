/*
 * Tied to one TrianglePerimeter screen; each tap forwards its perimeterVar, as it currently
 * stands, to the receiver that screen holds.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.perimeterVar to owner.listener, which is read at click time.
 */
class TrianglePerimeterPerimeterListener implements View.OnClickListener {
    final TrianglePerimeter owner;

    TrianglePerimeterPerimeterListener(TrianglePerimeter trianglePerimeter) {
        owner = trianglePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.perimeterVar);
    }
}
