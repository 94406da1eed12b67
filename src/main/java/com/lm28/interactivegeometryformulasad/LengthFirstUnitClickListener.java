/*
 * Click handler that passes the owning ConversionLength's firstPanel to the owner's callback
 * through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class LengthFirstUnitClickListener implements View.OnClickListener {

    final ConversionLength owner;

    LengthFirstUnitClickListener(ConversionLength owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.callback.onResult(owner.firstPanel);
    }
}
