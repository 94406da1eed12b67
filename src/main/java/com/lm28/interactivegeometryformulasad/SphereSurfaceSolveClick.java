/*
 * Keeps a fixed link to one SphereSurface and leaves all calculation to that screen's solve
 * method; the listener only triggers it.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class SphereSurfaceSolveClick implements View.OnClickListener {
    final SphereSurface owner;

    SphereSurfaceSolveClick(SphereSurface sphereSurface) {
        owner = sphereSurface;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
