/*
 * Wraps an EnergyUnitPickerListener as the EnergyDialogCallback handed to EnergyUnitDialog.
 */
package com.lm28.interactivegeometryformulasad;

public class EnergyPickerListenerAdapter implements EnergyDialogCallback {

    final EnergyUnitPickerListener owner;

    public EnergyPickerListenerAdapter(EnergyUnitPickerListener owner) {
        this.owner = owner;

    }
}
