/*
 * Tied to one TrianglePerimeter screen; each tap forwards its sideBVar, as it currently stands, to
 * the receiver that screen holds.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.sideBVar to owner.listener, which is read at click time.
 */
class TrianglePerimeterSideBListener implements View.OnClickListener {
    final TrianglePerimeter owner;

    TrianglePerimeterSideBListener(TrianglePerimeter trianglePerimeter) {
        owner = trianglePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.sideBVar);
    }
}
