/*
 * Wraps one RectangularpolarCoordinatesConversion; each click hands that owner's current yField to
 * its callback, so the handler itself holds no value and stays bound to this one owner for its
 * lifetime.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.yField to owner.callback, which is read at click time.
 */
class RectYClickListener implements View.OnClickListener {
    final RectangularpolarCoordinatesConversion owner;

    RectYClickListener(RectangularpolarCoordinatesConversion rectangularpolarCoordinatesConversion) {
        owner = rectangularpolarCoordinatesConversion;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.yField);
    }
}
