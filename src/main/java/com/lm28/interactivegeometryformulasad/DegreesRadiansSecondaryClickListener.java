/*
 * Click handler that only calls solve on the owning ConversionDegreesradians, whichever view it is
 * attached to.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class DegreesRadiansSecondaryClickListener implements View.OnClickListener {

    final ConversionDegreesradians owner;

    DegreesRadiansSecondaryClickListener(ConversionDegreesradians owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.solve();
    }
}
