/*
 * Delegates a tap to CircleSectorArea.reset(); with only the owner as state, attaching it to
 * several views gives them identical behaviour.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class CircleSectorAreaResetListener implements View.OnClickListener {
    final CircleSectorArea owner;

    CircleSectorAreaResetListener(CircleSectorArea circleSectorArea) {
        owner = circleSectorArea;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
