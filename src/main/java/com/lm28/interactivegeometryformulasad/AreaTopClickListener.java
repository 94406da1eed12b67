/*
 * Passes the trapezoid's topCell to its result callback on each tap; both fields are fetched fresh
 * from the owner every time.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.topCell to owner.listener, which is read at click time.
 */
class AreaTopClickListener implements View.OnClickListener {
    final TrapezoidArea owner;

    AreaTopClickListener(TrapezoidArea trapezoidArea) {
        owner = trapezoidArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.topCell);
    }
}
