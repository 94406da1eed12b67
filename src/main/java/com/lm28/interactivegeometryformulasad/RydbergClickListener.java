/*
 * Ties one PhysicalConstants object to a click handler; each click forwards its rydberg field
 * through its listener, and this handler caches nothing.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.rydberg to owner.listener, which is read at click time.
 */
class RydbergClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    RydbergClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.rydberg);
    }
}
