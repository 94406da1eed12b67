/*
 * Tied to one EllipsoidVolume screen; each tap forwards its volumeVariable, as it currently
 * stands, to the receiver that screen holds.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.volumeVariable to owner.listener, which is read at click time.
 */
class VariableClickHandlerV implements View.OnClickListener {
    final EllipsoidVolume owner;

    VariableClickHandlerV(EllipsoidVolume ellipsoidVolume) {
        owner = ellipsoidVolume;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.volumeVariable);
    }
}
