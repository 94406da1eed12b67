package com.lm28.interactivegeometryformulasad;

import android.view.View;

class PowerSetKListener implements View.OnClickListener {
    final ConversionPower power;

    PowerSetKListener(ConversionPower power) {
        this.power = power;
    }

    @Override
    public void onClick(View v) {
        // A click passes the first value to the callback's onResult method.
        power.callback.onResult(power.firstValue);
    }
}
