/*
 * First-value tap handler of CircleSectorArea: each click reads the owner's areaPhy object and
 * listener afresh and passes the object on.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.areaPhy to owner.listener, which is read at click time.
 */
class CircleSectorAreaFirstClickListener implements View.OnClickListener {
    final CircleSectorArea owner;

    CircleSectorAreaFirstClickListener(CircleSectorArea circleSectorArea) {
        owner = circleSectorArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.areaPhy);
    }
}
