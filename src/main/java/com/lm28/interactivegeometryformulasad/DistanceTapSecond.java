/*
 * Second-value handler of the two-point distance screen: a click passes the owner's x2Field
 * object, read afresh, to the owner's listener.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.x2Field to owner.listener, which is read at click time.
 */
class DistanceTapSecond implements View.OnClickListener {
    final DistanceBetween2Points owner;

    DistanceTapSecond(DistanceBetween2Points distanceBetween2Points) {
        owner = distanceBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.x2Field);
    }
}
