/*
 * Third-value tap handler of CircleSectorArea: each click sends the owner's anglePhy object,
 * looked up at that moment, to the owner's listener.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.anglePhy to owner.listener, which is read at click time.
 */
class CircleSectorAreaThirdClickListener implements View.OnClickListener {
    final CircleSectorArea owner;

    CircleSectorAreaThirdClickListener(CircleSectorArea circleSectorArea) {
        owner = circleSectorArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.anglePhy);
    }
}
