/*
 * On each click, reads the MathematicalConstants owner's constant04 field at that moment and
 * passes it to the owner's listener through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class MathematicalConstantsClickListener04 implements View.OnClickListener {
    final MathematicalConstants owner;
     MathematicalConstantsClickListener04(MathematicalConstants mathematicalConstants) {
        owner = mathematicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.constant04);
    }
}
