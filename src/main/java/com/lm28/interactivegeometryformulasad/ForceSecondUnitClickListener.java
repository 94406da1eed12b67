/*
 * Click handler that passes the owning ConversionForce's secondPanel to the owner's callback
 * through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ForceSecondUnitClickListener implements View.OnClickListener {

    final ConversionForce owner;

    ForceSecondUnitClickListener(ConversionForce owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.callback.onResult(owner.secondPanel);
    }
}
