/*
 * Wraps a ForceUnitPickerListener as the ForceDialogCallback handed to ForceUnitDialog.
 */
package com.lm28.interactivegeometryformulasad;

public class ForcePickerListenerAdapter implements ForceDialogCallback {

    final ForceUnitPickerListener owner;

    public ForcePickerListenerAdapter(ForceUnitPickerListener owner) {
        this.owner = owner;

    }
}
