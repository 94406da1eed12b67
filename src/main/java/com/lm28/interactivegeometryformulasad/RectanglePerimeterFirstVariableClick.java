/*
 * Stays bound to the RectanglePerimeter passed to its constructor and forwards that owner's field
 * P, unchanged, through hostListener on every click.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.P to owner.hostListener, which is read at click time.
 */
class RectanglePerimeterFirstVariableClick implements View.OnClickListener {
    final RectanglePerimeter owner;

    RectanglePerimeterFirstVariableClick(RectanglePerimeter rectanglePerimeter) {
        owner = rectanglePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.hostListener.onResult(owner.P);
    }
}
