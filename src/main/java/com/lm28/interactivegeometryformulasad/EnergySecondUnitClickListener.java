/*
 * Click handler that passes the owning ConversionEnergy's secondQuantity to the owner's callback
 * through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class EnergySecondUnitClickListener implements View.OnClickListener {

    final ConversionEnergy owner;

    EnergySecondUnitClickListener(ConversionEnergy owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.callback.onResult(owner.secondQuantity);
    }
}
