/*
 * Bound to one SphereSurface; each tap forwards the screen's result field as it stands then,
 * leaving its use to the receiving listener.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.resultPhy to owner.listener, which is read at click time.
 */
class SphereSurfaceResultClick implements View.OnClickListener {
    final SphereSurface owner;

    SphereSurfaceResultClick(SphereSurface sphereSurface) {
        owner = sphereSurface;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.resultPhy);
    }
}
