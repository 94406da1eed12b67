/*
 * Delegates a tap to CirclePerimeter.solve(); the listener carries no state besides its owner, so
 * several views may share it.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class CirclePerimeterSolveListener implements View.OnClickListener {
    final CirclePerimeter owner;

    CirclePerimeterSolveListener(CirclePerimeter circlePerimeter) {
        owner = circlePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
