/*
 * Third-value handler of CircleSectorLength; each click passes the owner's angleVariable object to
 * the owner's callback, both looked up at click time.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.angleVariable to owner.callback, which is read at click time.
 */
class CircleSectorLengthThirdClick implements View.OnClickListener {
    final CircleSectorLength owner;

    CircleSectorLengthThirdClick(CircleSectorLength circleSectorLength) {
        owner = circleSectorLength;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.angleVariable);
    }
}
