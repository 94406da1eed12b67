/*
 * Tied to one EllipseArea screen; each tap forwards its areaVariable, as it currently stands, to
 * the receiver that screen holds.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.areaVariable to owner.listener, which is read at click time.
 */
class VariableClickHandlerA implements View.OnClickListener {
    final EllipseArea owner;

    VariableClickHandlerA(EllipseArea ellipseArea) {
        owner = ellipseArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.areaVariable);
    }
}
