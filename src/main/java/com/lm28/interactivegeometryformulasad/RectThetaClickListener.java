/*
 * Wraps one RectangularpolarCoordinatesConversion; each click hands that owner's current
 * thetaField to its callback, so the handler itself holds no value and stays bound to this one
 * owner for its lifetime.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.thetaField to owner.callback, which is read at click time.
 */
class RectThetaClickListener implements View.OnClickListener {
    final RectangularpolarCoordinatesConversion owner;

    RectThetaClickListener(RectangularpolarCoordinatesConversion rectangularpolarCoordinatesConversion) {
        owner = rectangularpolarCoordinatesConversion;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.thetaField);
    }
}
