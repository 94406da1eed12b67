/*
 * Click handler that passes the owning ConversionEnergy's firstQuantity to the owner's callback
 * through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class EnergyFirstUnitClickListener implements View.OnClickListener {

    final ConversionEnergy owner;

    EnergyFirstUnitClickListener(ConversionEnergy owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.callback.onResult(owner.firstQuantity);
    }
}
