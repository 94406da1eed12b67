/*
 * Keeps only the PythagoreanTheorem it was built with; every click forwards that owner's current
 * sideACell through its callback, unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.sideACell to owner.callback, which is read at click time.
 */
class PythagoreanBaseClick implements View.OnClickListener {
    final PythagoreanTheorem owner;

    PythagoreanBaseClick(PythagoreanTheorem pythagoreanTheorem) {
        owner = pythagoreanTheorem;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.sideACell);
    }
}
