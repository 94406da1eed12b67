/*
 * Links the Avogadro entry of PhysicalConstants to its result callback; the tapped view is ignored
 * and only the owner's avogadro field is sent.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.avogadro to owner.listener, which is read at click time.
 */
class AvogadroClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    AvogadroClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.avogadro);
    }
}
