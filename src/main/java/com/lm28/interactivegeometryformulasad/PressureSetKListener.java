package com.lm28.interactivegeometryformulasad;

import android.view.View;

class PressureSetKListener implements View.OnClickListener {
    final ConversionPressure pressure;

    PressureSetKListener(ConversionPressure pressure) {
        this.pressure = pressure;
    }

    @Override
    public void onClick(View v) {
        // A click passes the first value to the callback's onResult method.
        pressure.callback.onResult(pressure.firstValue);
    }
}
