/*
 * Click handler that calls solve on the ConversionPressure it was built with, each time the
 * attached view is clicked.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class PressureDoneListener implements View.OnClickListener {
    final ConversionPressure pressure;

    PressureDoneListener(ConversionPressure pressure) {
        this.pressure = pressure;
    }

    @Override
    public void onClick(View v) {
        pressure.solve();
    }
}
