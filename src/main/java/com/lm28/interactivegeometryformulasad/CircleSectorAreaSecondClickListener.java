/*
 * Second-value tap handler of CircleSectorArea: a click passes the owner's radiusPhy object to the
 * owner's current listener, ignoring the tapped view.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.radiusPhy to owner.listener, which is read at click time.
 */
class CircleSectorAreaSecondClickListener implements View.OnClickListener {
    final CircleSectorArea owner;

    CircleSectorAreaSecondClickListener(CircleSectorArea circleSectorArea) {
        owner = circleSectorArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.radiusPhy);
    }
}
