/*
 * Tied to one PhysicalConstants screen; each tap hands that screen's stefan value to its listener,
 * which decides how the value is used.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.stefan to owner.listener, which is read at click time.
 */
class StefanClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    StefanClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.stefan);
    }
}
