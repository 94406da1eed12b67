/*
 * Holds a final reference to its PythagoreanTheorem; what is cleared, and how, is decided entirely
 * by the owner's reset().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class PythagoreanResetClick implements View.OnClickListener {
    final PythagoreanTheorem owner;

    PythagoreanResetClick(PythagoreanTheorem pythagoreanTheorem) {
        owner = pythagoreanTheorem;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
