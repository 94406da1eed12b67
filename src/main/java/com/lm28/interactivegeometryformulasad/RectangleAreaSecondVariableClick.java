/*
 * Stays bound to the RectangleArea passed to its constructor and forwards that owner's field l,
 * unchanged, through hostListener on every click.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.l to owner.hostListener, which is read at click time.
 */
class RectangleAreaSecondVariableClick implements View.OnClickListener {
    final RectangleArea owner;

    RectangleAreaSecondVariableClick(RectangleArea rectangleArea) {
        owner = rectangleArea;
    }

    @Override
    public void onClick(View v) {
        owner.hostListener.onResult(owner.l);
    }
}
