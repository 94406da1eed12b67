/*
 * Holds the TriangleArea screen it was made for and hands every tap to that screen's
 * clearVariables, where all the clearing happens.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's clearVariables(); the clicked view is ignored.
 */
class TriangleAreaResetListener implements View.OnClickListener {
    final TriangleArea owner;

    TriangleAreaResetListener(TriangleArea triangleArea) {
        owner = triangleArea;
    }

    @Override
    public void onClick(View v) {
        owner.clearVariables();
    }
}
