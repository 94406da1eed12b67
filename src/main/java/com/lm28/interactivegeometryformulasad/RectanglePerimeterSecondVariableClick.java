/*
 * Stays bound to the RectanglePerimeter passed to its constructor and forwards that owner's field
 * l, unchanged, through hostListener on every click.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.l to owner.hostListener, which is read at click time.
 */
class RectanglePerimeterSecondVariableClick implements View.OnClickListener {
    final RectanglePerimeter owner;

    RectanglePerimeterSecondVariableClick(RectanglePerimeter rectanglePerimeter) {
        owner = rectanglePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.hostListener.onResult(owner.l);
    }
}
