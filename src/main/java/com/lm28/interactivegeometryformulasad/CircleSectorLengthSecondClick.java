/*
 * Second-value handler of CircleSectorLength; each click reads the owner's radiusVariable object
 * and callback afresh and passes the object to the callback.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.radiusVariable to owner.callback, which is read at click time.
 */
class CircleSectorLengthSecondClick implements View.OnClickListener {
    final CircleSectorLength owner;

    CircleSectorLengthSecondClick(CircleSectorLength circleSectorLength) {
        owner = circleSectorLength;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.radiusVariable);
    }
}
