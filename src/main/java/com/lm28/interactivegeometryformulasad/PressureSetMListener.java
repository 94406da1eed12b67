package com.lm28.interactivegeometryformulasad;

import android.view.View;

class PressureSetMListener implements View.OnClickListener {
    final ConversionPressure pressure;

    PressureSetMListener(ConversionPressure pressure) {
        this.pressure = pressure;
    }

    @Override
    public void onClick(View v) {
        // A click passes the second value to the callback's onResult method.
        pressure.callback.onResult(pressure.secondValue);
    }
}
