/*
 * Click listener that opens a fresh EnergyUnitDialog for its ConversionEnergy, telling it which
 * side, slot 1 or 2, the chosen unit applies to.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

public class EnergyUnitPickerListener implements View.OnClickListener {

    final ConversionEnergy owner;

    int slot = 0;

    public EnergyUnitPickerListener(ConversionEnergy owner, int slot) {

        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public void onClick(View view) {

        // Slot 1 becomes target "1"; a new dialog is built on each click.
        EnergyUnitDialog dialog = new EnergyUnitDialog(owner, owner.context, "" + slot, new EnergyPickerListenerAdapter(this));
        dialog.show();
    }
}
