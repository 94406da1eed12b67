/*
 * Click handler that, on each click, reads its PhysicalConstants owner's electronRadius field and
 * passes it to the owner's listener through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class PhysicalConstantsClickListener03 implements View.OnClickListener {
    final PhysicalConstants owner;
     PhysicalConstantsClickListener03(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.electronRadius);
    }
}
