/*
 * Delegates a tap to CircleSectorLength.reset(); the only state is the owner, so one instance may
 * back several views with identical behaviour.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class CircleSectorLengthResetClick implements View.OnClickListener {
    final CircleSectorLength owner;

    CircleSectorLengthResetClick(CircleSectorLength circleSectorLength) {
        owner = circleSectorLength;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
