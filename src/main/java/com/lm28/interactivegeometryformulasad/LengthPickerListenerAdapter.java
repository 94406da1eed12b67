/*
 * Wraps a LengthUnitPickerListener as the LengthUnitCallback handed to LengthUnitDialog.
 */
package com.lm28.interactivegeometryformulasad;

public class LengthPickerListenerAdapter implements LengthUnitCallback {

    final LengthUnitPickerListener owner;

    public LengthPickerListenerAdapter(LengthUnitPickerListener owner) {
        this.owner = owner;

    }
}
