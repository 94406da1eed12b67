package com.lm28.interactivegeometryformulasad;

import android.view.View;

class PowerSetMListener implements View.OnClickListener {
    final ConversionPower power;

    PowerSetMListener(ConversionPower power) {
        this.power = power;
    }

    @Override
    public void onClick(View v) {
        // A click passes the second value to the callback's onResult method.
        power.callback.onResult(power.secondValue);
    }
}
