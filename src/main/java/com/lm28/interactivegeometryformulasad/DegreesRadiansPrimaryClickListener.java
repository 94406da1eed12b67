/*
 * Click handler that passes the owner's radiansField to the owner's callback through onResult, so
 * the callback receives that field object itself.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class DegreesRadiansPrimaryClickListener implements View.OnClickListener {

    final ConversionDegreesradians owner;

    DegreesRadiansPrimaryClickListener(ConversionDegreesradians owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        owner.callback.onResult(owner.radiansField);
    }
}
