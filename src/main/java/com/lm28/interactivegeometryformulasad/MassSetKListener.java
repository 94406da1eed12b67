package com.lm28.interactivegeometryformulasad;

import android.view.View;

class MassSetKListener implements View.OnClickListener {
    final ConversionMass mass;

    MassSetKListener(ConversionMass mass) {
        this.mass = mass;
    }

    /**
     * A click passes the first panel to the callback's onResult method.
     */
    @Override
    public void onClick(View v) {
        mass.callback.onResult(mass.firstPanel);
    }
}
