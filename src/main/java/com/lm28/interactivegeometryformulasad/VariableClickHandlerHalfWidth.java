/*
 * Tied to one EllipseArea screen; each tap forwards its halfWidthVariable, as it currently stands,
 * to the receiver that screen holds.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.halfWidthVariable to owner.listener, which is read at click time.
 */
class VariableClickHandlerHalfWidth implements View.OnClickListener {
    final EllipseArea owner;

    VariableClickHandlerHalfWidth(EllipseArea ellipseArea) {
        owner = ellipseArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.halfWidthVariable);
    }
}
