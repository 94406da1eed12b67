/*
 * Connects one TrapezoidArea cell to the screen's result callback, passing the owner's areaCell
 * object and ignoring which view was tapped.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.areaCell to owner.listener, which is read at click time.
 */
class AreaCellClickListener implements View.OnClickListener {
    final TrapezoidArea owner;

    AreaCellClickListener(TrapezoidArea trapezoidArea) {
        owner = trapezoidArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.areaCell);
    }
}
