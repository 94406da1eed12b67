/*
 * Tied to one EllipsoidVolume screen; each tap forwards its halfLengthVariable, as it currently
 * stands, to the receiver that screen holds.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.halfLengthVariable to owner.listener, which is read at click time.
 */
class VariableClickHandlerA2 implements View.OnClickListener {
    final EllipsoidVolume owner;

    VariableClickHandlerA2(EllipsoidVolume ellipsoidVolume) {
        owner = ellipsoidVolume;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.halfLengthVariable);
    }
}
