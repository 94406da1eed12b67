/*
 * Click handler that calls solve on the owning ConversionLength, whichever view it is attached to.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class LengthOtherClickListener implements View.OnClickListener {

    final ConversionLength owner;

    LengthOtherClickListener(ConversionLength owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.solve();
    }
}
