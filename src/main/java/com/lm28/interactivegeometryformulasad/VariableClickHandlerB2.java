/*
 * Tied to one EllipsoidVolume screen; each tap forwards its halfAltitudeVariable, as it currently
 * stands, to the receiver that screen holds.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.halfAltitudeVariable to owner.listener, which is read at click time.
 */
class VariableClickHandlerB2 implements View.OnClickListener {
    final EllipsoidVolume owner;

    VariableClickHandlerB2(EllipsoidVolume ellipsoidVolume) {
        owner = ellipsoidVolume;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.halfAltitudeVariable);
    }
}
