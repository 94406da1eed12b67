/*
 * Click handler that calls reset on the ConversionPower it was built with, each time the attached
 * view is clicked.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class PowerClearListener implements View.OnClickListener {
    final ConversionPower power;

    PowerClearListener(ConversionPower power) {
        this.power = power;
    }

    @Override
    public void onClick(View v) {
        power.reset();
    }
}
