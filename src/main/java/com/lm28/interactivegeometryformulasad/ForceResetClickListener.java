/*
 * Click handler that only calls reset on the owning ConversionForce, with no checks of its own.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ForceResetClickListener implements View.OnClickListener {

    final ConversionForce owner;

    ForceResetClickListener(ConversionForce owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.reset();
    }
}
