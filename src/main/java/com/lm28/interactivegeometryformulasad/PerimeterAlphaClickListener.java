/*
 * Click handler holding only its TrapezoidPerimeter owner; each touch forwards owner.alphaCell
 * unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.alphaCell to owner.listener, which is read at click time.
 */
class PerimeterAlphaClickListener implements View.OnClickListener {
    final TrapezoidPerimeter owner;

    PerimeterAlphaClickListener(TrapezoidPerimeter trapezoidPerimeter) {
        owner = trapezoidPerimeter;
    }

    @Override
    public void onClick(View v) {
        // Throws if owner.listener is still null when the view is touched.
        owner.listener.onResult(owner.alphaCell);
    }
}
