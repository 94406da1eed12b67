/*
 * Click handler that only calls reset on the owning ConversionEnergy, with no checks of its own.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class EnergyResetClickListener implements View.OnClickListener {

    final ConversionEnergy owner;

    EnergyResetClickListener(ConversionEnergy owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.reset();
    }
}
