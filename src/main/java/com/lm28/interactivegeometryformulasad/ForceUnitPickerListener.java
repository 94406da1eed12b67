/*
 * Click listener that opens a fresh ForceUnitDialog for its ConversionForce, telling it which
 * side, slot 1 or 2, the chosen unit applies to.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

public class ForceUnitPickerListener implements View.OnClickListener {

    final ConversionForce owner;

    int slot = 0;

    public ForceUnitPickerListener(ConversionForce owner, int slot) {

        this.owner = owner;
        this.slot = slot;
    }

    @Override
    public void onClick(View view) {

        // Slot 1 becomes target "1"; a new dialog is built on each click.
        ForceUnitDialog dialog = new ForceUnitDialog(owner, owner.context, "" + slot,
                new ForcePickerListenerAdapter(this));
        dialog.show();
    }
}
