/*
 * Wraps one RectangularpolarCoordinatesConversion; each click hands that owner's current rField to
 * its callback, so the handler itself holds no value and can be shared safely between rebuilds of
 * the same owner.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.rField to owner.callback, which is read at click time.
 */
class RectRClickListener implements View.OnClickListener {
    final RectangularpolarCoordinatesConversion owner;

    RectRClickListener(RectangularpolarCoordinatesConversion rectangularpolarCoordinatesConversion) {
        owner = rectangularpolarCoordinatesConversion;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.rField);
    }
}
