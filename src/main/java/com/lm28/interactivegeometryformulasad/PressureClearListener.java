/*
 * Click handler that calls reset on the ConversionPressure it was built with, each time the
 * attached view is clicked.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class PressureClearListener implements View.OnClickListener {
    final ConversionPressure pressure;

    PressureClearListener(ConversionPressure pressure) {
        this.pressure = pressure;
    }

    @Override
    public void onClick(View v) {
        pressure.reset();
    }
}
