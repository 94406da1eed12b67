/*
 * Keeps only the PythagoreanTheorem it was built with; every click forwards that owner's current
 * hypotenuseCell through its callback, unchanged, whichever view was tapped.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.hypotenuseCell to owner.callback, which is read at click time.
 */
class PythagoreanVolumeClick implements View.OnClickListener {
    final PythagoreanTheorem owner;

    PythagoreanVolumeClick(PythagoreanTheorem pythagoreanTheorem) {
        owner = pythagoreanTheorem;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.hypotenuseCell);
    }
}
