/*
 * Keeps only the PythagoreanTheorem it was built with; every click forwards that owner's current
 * sideBCell through its callback, unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.sideBCell to owner.callback, which is read at click time.
 */
class PythagoreanHeightClick implements View.OnClickListener {
    final PythagoreanTheorem owner;

    PythagoreanHeightClick(PythagoreanTheorem pythagoreanTheorem) {
        owner = pythagoreanTheorem;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.sideBCell);
    }
}
