/*
 * Tied to one TrianglePerimeter screen; each tap forwards its sideCVar, as it currently stands, to
 * the receiver that screen holds.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.sideCVar to owner.listener, which is read at click time.
 */
class TrianglePerimeterSideCListener implements View.OnClickListener {
    final TrianglePerimeter owner;

    TrianglePerimeterSideCListener(TrianglePerimeter trianglePerimeter) {
        owner = trianglePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.sideCVar);
    }
}
