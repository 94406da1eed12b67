/*
 * Click listener that opens a fresh LengthUnitDialog for its ConversionLength, telling it which
 * side, slot 1 or 2, the chosen unit applies to.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

public class LengthUnitPickerListener implements View.OnClickListener {

    final ConversionLength owner;

    int slot = 0;

    public LengthUnitPickerListener(ConversionLength owner, int slot) {

        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public void onClick(View view) {

        // Slot 2 becomes target "2"; a new dialog is built on each click.
        LengthUnitDialog dialog = new LengthUnitDialog(owner, owner.context, "" + slot,
                new LengthPickerListenerAdapter(this));
        dialog.show();
    }
}
