/*
 * First-value handler of CircleSectorLength; unlike the area screen it goes through the owner's
 * callback field, read on each click with lengthVariable.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.lengthVariable to owner.callback, which is read at click time.
 */
class CircleSectorLengthFirstClick implements View.OnClickListener {
    final CircleSectorLength owner;

    CircleSectorLengthFirstClick(CircleSectorLength circleSectorLength) {
        owner = circleSectorLength;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.lengthVariable);
    }
}
