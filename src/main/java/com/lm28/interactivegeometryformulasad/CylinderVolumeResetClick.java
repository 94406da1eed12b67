/*
 * Delegates a tap to CylinderVolume.resetCells(); with only the owner as state, several views
 * could share one instance with identical behaviour.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's resetCells(); the clicked view is ignored.
 */
class CylinderVolumeResetClick implements View.OnClickListener {
    final CylinderVolume owner;

    CylinderVolumeResetClick(CylinderVolume cylinderVolume) {
        owner = cylinderVolume;
    }

    @Override
    public void onClick(View v) {
        owner.resetCells();
    }
}
