/*
 * Wraps one RectangularpolarCoordinatesConversion and keeps no state of its own; which fields get
 * cleared, and in what order, is decided entirely by the owner's reset().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class RectResetListener implements View.OnClickListener {
    final RectangularpolarCoordinatesConversion owner;

    RectResetListener(RectangularpolarCoordinatesConversion rectangularpolarCoordinatesConversion) {
        owner = rectangularpolarCoordinatesConversion;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
