/*
 * Stays bound to the RectanglePerimeter passed to its constructor and forwards that owner's field
 * L, unchanged, through hostListener on every click.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.L to owner.hostListener, which is read at click time.
 */
class RectanglePerimeterThirdVariableClick implements View.OnClickListener {
    final RectanglePerimeter owner;

    RectanglePerimeterThirdVariableClick(RectanglePerimeter rectanglePerimeter) {
        owner = rectanglePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.hostListener.onResult(owner.L);
    }
}
