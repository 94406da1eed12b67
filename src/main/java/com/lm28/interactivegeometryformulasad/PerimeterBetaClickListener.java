/*
 * Click handler holding only its TrapezoidPerimeter owner; each touch forwards owner.betaCell
 * unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.betaCell to owner.listener, which is read at click time.
 */
class PerimeterBetaClickListener implements View.OnClickListener {
    final TrapezoidPerimeter owner;

    PerimeterBetaClickListener(TrapezoidPerimeter trapezoidPerimeter) {
        owner = trapezoidPerimeter;
    }

    @Override
    public void onClick(View v) {
        // Throws if owner.listener is still null when the view is touched.
        owner.listener.onResult(owner.betaCell);
    }
}
