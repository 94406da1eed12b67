/*
 * Wraps one RectangularpolarCoordinatesConversion and keeps no state of its own; which direction
 * gets converted, and any check of the inputs, is decided entirely by the owner's solve().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class RectSolveListener implements View.OnClickListener {
    final RectangularpolarCoordinatesConversion owner;

    RectSolveListener(RectangularpolarCoordinatesConversion rectangularpolarCoordinatesConversion) {
        owner = rectangularpolarCoordinatesConversion;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
