/*
 * Tied to one PhysicalConstants screen; each tap hands that screen's wienDisplacement value to its
 * listener, which decides how the value is used.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.wienDisplacement to owner.listener, which is read at click time.
 */
class WienDisplacementClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    WienDisplacementClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.wienDisplacement);
    }
}
