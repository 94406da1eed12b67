/*
 * On each click, reads the MathematicalConstants owner's constant11 field at that moment and
 * passes it to the owner's listener through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class MathematicalConstantsClickListener11 implements View.OnClickListener {
    final MathematicalConstants owner;
     MathematicalConstantsClickListener11(MathematicalConstants mathematicalConstants) {
        owner = mathematicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.constant11);
    }
}
