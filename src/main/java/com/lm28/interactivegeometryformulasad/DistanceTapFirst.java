/*
 * First-value handler of the two-point distance screen; each click passes the owner's
 * distanceField object, as it then stands, to the owner's listener.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.distanceField to owner.listener, which is read at click time.
 */
class DistanceTapFirst implements View.OnClickListener {
    final DistanceBetween2Points owner;

    DistanceTapFirst(DistanceBetween2Points distanceBetween2Points) {
        owner = distanceBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.distanceField);
    }
}
