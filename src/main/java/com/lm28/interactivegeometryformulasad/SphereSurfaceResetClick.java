/*
 * Keeps a fixed link to one SphereSurface and leaves all clearing work to that screen's reset
 * method, so a tap only triggers it.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class SphereSurfaceResetClick implements View.OnClickListener {
    final SphereSurface owner;

    SphereSurfaceResetClick(SphereSurface sphereSurface) {
        owner = sphereSurface;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
