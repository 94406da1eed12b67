/*
 * Click handler that calls solve on the ConversionPower it was built with, each time the attached
 * view is clicked.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class PowerDoneListener implements View.OnClickListener {
    final ConversionPower power;

    PowerDoneListener(ConversionPower power) {
        this.power = power;
    }

    @Override
    public void onClick(View v) {
        power.solve();
    }
}
