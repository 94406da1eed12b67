/*
 * Forwards a tap to the owning TrapezoidArea's result callback; reassigning listener or baseCell
 * after construction changes what later taps deliver.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.baseCell to owner.listener, which is read at click time.
 */
class AreaBaseClickListener implements View.OnClickListener {
    final TrapezoidArea owner;

    AreaBaseClickListener(TrapezoidArea trapezoidArea) {
        owner = trapezoidArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.baseCell);
    }
}
