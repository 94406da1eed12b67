/*
 * Tied to one EllipsoidVolume screen; each tap forwards its piVariable, as it currently stands, to
 * the receiver that screen holds.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.piVariable to owner.listener, which is read at click time.
 */
class VariableClickHandlerPiVolume implements View.OnClickListener {
    final EllipsoidVolume owner;

    VariableClickHandlerPiVolume(EllipsoidVolume ellipsoidVolume) {
        owner = ellipsoidVolume;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.piVariable);
    }
}
