/*
 * On each click, opens a new MassUnitDialog and hands it the ConversionMass, that screen's context
 * and this listener's unit index.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

public class MassUnitButtonListener implements View.OnClickListener {
    final ConversionMass mass;

    int unitIndex = 0;

    public MassUnitButtonListener(ConversionMass mass, int unitIndex) {
        this.mass = mass;
        this.unitIndex = unitIndex;
    }

    @Override
    public void onClick(View v) {
        // The index is turned into a string key. The dialog's click listener acts only on the keys
        // "1" and "2".
        MassUnitDialog psd = new
                MassUnitDialog(mass,
                mass.context, "" + unitIndex, new MassUnitDialogCallback(this));
        psd.show();
    }
}
