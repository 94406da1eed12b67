/*
 * Tap handler for the circle-perimeter screen; each click fetches the owner's perimeterPhy object
 * and listener and hands the first to the second.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.perimeterPhy to owner.listener, which is read at click time.
 */
class CirclePerimeterFirstClickListener implements View.OnClickListener {
    final CirclePerimeter owner;

    CirclePerimeterFirstClickListener(CirclePerimeter circlePerimeter) {
        owner = circlePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.perimeterPhy);
    }
}
