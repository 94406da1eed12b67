/*
 * Bound to one SphereSurface for life; each tap forwards the screen's radius field, so the value
 * sent is the one held at that moment.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.radiusPhy to owner.listener, which is read at click time.
 */
class SphereSurfaceRadiusClick implements View.OnClickListener {
    final SphereSurface owner;

    SphereSurfaceRadiusClick(SphereSurface sphereSurface) {
        owner = sphereSurface;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.radiusPhy);
    }
}
