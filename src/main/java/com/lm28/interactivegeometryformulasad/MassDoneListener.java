/*
 * Click handler that calls solve on the ConversionMass it was built with, each time the attached
 * view is clicked.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class MassDoneListener implements View.OnClickListener {
    final ConversionMass mass;

    MassDoneListener(ConversionMass mass) {
        this.mass = mass;
    }

    @Override
    public void onClick(View v) {
        mass.solve();
    }
}
