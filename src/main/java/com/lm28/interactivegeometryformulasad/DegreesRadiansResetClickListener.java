/*
 * Click handler that only calls reset on the owning ConversionDegreesradians, with no checks of
 * its own beforehand.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class DegreesRadiansResetClickListener implements View.OnClickListener {

    final ConversionDegreesradians owner;

    DegreesRadiansResetClickListener(ConversionDegreesradians owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.reset();
    }
}
