/*
 * On each click, opens a new PressureUnitDialog for the ConversionPressure. It passes that
 * screen's context and this listener's unit index as the dialog's key.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

public class PressureUnitButtonListener implements View.OnClickListener {
    final ConversionPressure pressure;

    int unitIndex = 0;

    public PressureUnitButtonListener(ConversionPressure pressure, int unitIndex) {
        this.pressure = pressure;
        this.unitIndex = unitIndex;
    }

    @Override
    public void onClick(View v) {
        // The index becomes a string key, and a new PressureUnitDialogCallback wrapping this
        // listener is created for each dialog shown.
        PressureUnitDialog psd = new
                PressureUnitDialog(pressure,
                pressure.context, "" + unitIndex,
                new PressureUnitDialogCallback(this));
        psd.show();
    }
}
