/*
 * Tied to one TrianglePerimeter screen; each tap forwards its sideAVar, as it currently stands, to
 * the receiver that screen holds.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.sideAVar to owner.listener, which is read at click time.
 */
class TrianglePerimeterSideAListener implements View.OnClickListener {
    final TrianglePerimeter owner;

    TrianglePerimeterSideAListener(TrianglePerimeter trianglePerimeter) {
        owner = trianglePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.sideAVar);
    }
}
