/*
 * Third-value handler of CylinderVolume: each click fetches the owner's radiusVariable object and
 * listener and hands the object to the listener.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.radiusVariable to owner.listener, which is read at click time.
 */
class CylinderVolumeTapThird implements View.OnClickListener {
    final CylinderVolume owner;

    CylinderVolumeTapThird(CylinderVolume cylinderVolume) {
        owner = cylinderVolume;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.radiusVariable);
    }
}
