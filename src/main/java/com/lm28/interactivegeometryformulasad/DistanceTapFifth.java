/*
 * Fifth-value handler of the two-point distance screen: a click passes the owner's y1Field object,
 * read at that moment, to the owner's listener.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.y1Field to owner.listener, which is read at click time.
 */
class DistanceTapFifth implements View.OnClickListener {
    final DistanceBetween2Points owner;

    DistanceTapFifth(DistanceBetween2Points distanceBetween2Points) {
        owner = distanceBetween2Points;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.y1Field);
    }
}
