/*
 * Click handler that passes the owning ConversionLength's secondPanel to the owner's callback
 * through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class LengthSecondUnitClickListener implements View.OnClickListener {

    final ConversionLength owner;

    LengthSecondUnitClickListener(ConversionLength owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.callback.onResult(owner.secondPanel);
    }
}
