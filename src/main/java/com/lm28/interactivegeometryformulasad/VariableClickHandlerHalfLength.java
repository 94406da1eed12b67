/*
 * Tied to one EllipseArea screen; each tap forwards its halfLengthVariable, as it currently
 * stands, to the receiver that screen holds.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.halfLengthVariable to owner.listener, which is read at click time.
 */
class VariableClickHandlerHalfLength implements View.OnClickListener {
    final EllipseArea owner;

    VariableClickHandlerHalfLength(EllipseArea ellipseArea) {
        owner = ellipseArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.halfLengthVariable);
    }
}
