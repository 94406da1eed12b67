/*
 * Tied to one EllipsoidVolume screen; each tap forwards its halfWidthVariable, as it currently
 * stands, to the receiver that screen holds.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.halfWidthVariable to owner.listener, which is read at click time.
 */
class VariableClickHandlerC2 implements View.OnClickListener {
    final EllipsoidVolume owner;

    VariableClickHandlerC2(EllipsoidVolume ellipsoidVolume) {
        owner = ellipsoidVolume;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.halfWidthVariable);
    }
}
