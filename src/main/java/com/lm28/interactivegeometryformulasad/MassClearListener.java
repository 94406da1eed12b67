/*
 * Click handler that calls reset on the ConversionMass it was built with, every time the attached
 * view is clicked.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class MassClearListener implements View.OnClickListener {
    final ConversionMass mass;

    MassClearListener(ConversionMass mass) {
        this.mass = mass;
    }

    @Override
    public void onClick(View v) {
        mass.reset();
    }
}
