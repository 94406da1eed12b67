/*
 * Holds a final reference to its EllipsoidVolume and keeps no other state; what gets cleared is
 * decided entirely by the owner's reset().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class ResetClickListenerVolume implements View.OnClickListener {
    final EllipsoidVolume owner;

    ResetClickListenerVolume(EllipsoidVolume ellipsoidVolume) {
        owner = ellipsoidVolume;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
