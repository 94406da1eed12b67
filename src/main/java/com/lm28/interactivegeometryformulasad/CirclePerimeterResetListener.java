/*
 * Delegates a tap to CirclePerimeter.reset(); holding only the owner, the same instance may be
 * attached to any number of views.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class CirclePerimeterResetListener implements View.OnClickListener {
    final CirclePerimeter owner;

    CirclePerimeterResetListener(CirclePerimeter circlePerimeter) {
        owner = circlePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
