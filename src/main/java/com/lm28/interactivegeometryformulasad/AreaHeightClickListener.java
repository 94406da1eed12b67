/*
 * Tap handler holding only its TrapezoidArea; every click looks up the owner's current heightCell
 * and listener, so neither is captured at construction.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.heightCell to owner.listener, which is read at click time.
 */
class AreaHeightClickListener implements View.OnClickListener {
    final TrapezoidArea owner;

    AreaHeightClickListener(TrapezoidArea trapezoidArea) {
        owner = trapezoidArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.heightCell);
    }
}
