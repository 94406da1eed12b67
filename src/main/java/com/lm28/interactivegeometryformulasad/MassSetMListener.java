package com.lm28.interactivegeometryformulasad;

import android.view.View;

class MassSetMListener implements View.OnClickListener {
    final ConversionMass mass;

    MassSetMListener(ConversionMass mass) {
        this.mass = mass;
    }

    /**
     * A click passes the second panel to the callback's onResult method.
     */
    @Override
    public void onClick(View v) {
        mass.callback.onResult(mass.secondPanel);
    }
}
