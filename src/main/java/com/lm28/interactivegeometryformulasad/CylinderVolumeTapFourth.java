/*
 * Fourth-value handler of CylinderVolume: each click fetches the owner's heightVariable object and
 * listener and passes the object to the listener.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.heightVariable to owner.listener, which is read at click time.
 */
class CylinderVolumeTapFourth implements View.OnClickListener {
    final CylinderVolume owner;

    CylinderVolumeTapFourth(CylinderVolume cylinderVolume) {
        owner = cylinderVolume;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.heightVariable);
    }
}
