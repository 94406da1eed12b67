/*
 * Stays bound to the RectangleArea passed to its constructor; what gets computed is decided
 * entirely by the owner's solve().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class RectangleAreaSolveClick implements View.OnClickListener {
    final RectangleArea owner;

    RectangleAreaSolveClick(RectangleArea rectangleArea) {
        owner = rectangleArea;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
