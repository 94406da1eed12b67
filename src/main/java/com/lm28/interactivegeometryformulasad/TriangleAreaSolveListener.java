/*
 * Holds the TriangleArea screen it was made for and hands every tap to that screen's solve, where
 * all the calculation happens.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class TriangleAreaSolveListener implements View.OnClickListener {
    final TriangleArea owner;

    TriangleAreaSolveListener(TriangleArea triangleArea) {
        owner = triangleArea;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
