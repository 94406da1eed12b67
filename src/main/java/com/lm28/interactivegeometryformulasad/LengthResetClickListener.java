/*
 * Click handler that only calls reset on the owning ConversionLength, with no checks of its own.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class LengthResetClickListener implements View.OnClickListener {

    final ConversionLength owner;

    LengthResetClickListener(ConversionLength owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.reset();
    }
}
