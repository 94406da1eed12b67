/*
 * On each click, opens a new PowerUnitDialog and hands it the ConversionPower, that screen's
 * context and this listener's unit index.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

public class PowerUnitButtonListener implements View.OnClickListener {
    final ConversionPower power;

    int unitIndex = 0;

    public PowerUnitButtonListener(ConversionPower power, int unitIndex) {
        this.power = power;
        this.unitIndex = unitIndex;
    }

    @Override
    public void onClick(View v) {
        // The index is turned into a string key. The dialog's click listener acts only on the keys
        // "1" and "2".
        PowerUnitDialog psd = new
                PowerUnitDialog(power,
                power.context, "" + unitIndex, new PowerUnitDialogCallback(this));
        psd.show();
    }
}
