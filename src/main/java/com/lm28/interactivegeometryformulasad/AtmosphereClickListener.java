/*
 * Click handler for one entry of the PhysicalConstants screen: a tap passes the owner's atmosphere
 * object, unchanged, to the screen's result callback.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.atmosphere to owner.listener, which is read at click time.
 */
class AtmosphereClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    AtmosphereClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.atmosphere);
    }
}
