/*
 * Holds a final reference to its EllipseArea; what gets cleared is decided entirely by the owner's
 * reset().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class ResetClickListener implements View.OnClickListener {
    final EllipseArea owner;

    ResetClickListener(EllipseArea ellipseArea) {
        owner = ellipseArea;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
