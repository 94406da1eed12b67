/*
 * Stays bound to the RectangleArea passed to its constructor; what gets cleared is decided
 * entirely by the owner's reset().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class RectangleAreaResetClick implements View.OnClickListener {
    final RectangleArea owner;

    RectangleAreaResetClick(RectangleArea rectangleArea) {
        owner = rectangleArea;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
