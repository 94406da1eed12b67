/*
 * Holds a final reference to its PythagoreanTheorem; which side gets computed, and any input
 * check, is decided by the owner's solve().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class PythagoreanSolveClick implements View.OnClickListener {
    final PythagoreanTheorem owner;

    PythagoreanSolveClick(PythagoreanTheorem pythagoreanTheorem) {
        owner = pythagoreanTheorem;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
