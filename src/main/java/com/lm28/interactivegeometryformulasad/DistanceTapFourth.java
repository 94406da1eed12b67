/*
 * Fourth-value handler of the two-point distance screen: a click passes the owner's y2Field
 * object, read afresh, to the owner's listener.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.y2Field to owner.listener, which is read at click time.
 */
class DistanceTapFourth implements View.OnClickListener {
    final DistanceBetween2Points owner;

    DistanceTapFourth(DistanceBetween2Points distanceBetween2Points) {
        owner = distanceBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.y2Field);
    }
}
