/*
 * Click handler that passes the owning ConversionForce's firstPanel to the owner's callback
 * through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ForceFirstUnitClickListener implements View.OnClickListener {

    final ConversionForce owner;

    ForceFirstUnitClickListener(ConversionForce owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.callback.onResult(owner.firstPanel);
    }
}
