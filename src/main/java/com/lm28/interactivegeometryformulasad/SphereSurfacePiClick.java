/*
 * Bound to one SphereSurface for life; each tap passes that screen's pi field on, and the
 * receiving listener decides what happens to it.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.piPhy to owner.listener, which is read at click time.
 */
class SphereSurfacePiClick implements View.OnClickListener {
    final SphereSurface owner;

    SphereSurfacePiClick(SphereSurface sphereSurface) {
        owner = sphereSurface;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.piPhy);
    }
}
