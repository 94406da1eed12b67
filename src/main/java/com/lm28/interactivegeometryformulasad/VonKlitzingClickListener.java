/*
 * Tied to one PhysicalConstants screen; each tap hands that screen's vonKlitzing value to its
 * listener, which decides how the value is used.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.vonKlitzing to owner.listener, which is read at click time.
 */
class VonKlitzingClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    VonKlitzingClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.vonKlitzing);
    }
}
