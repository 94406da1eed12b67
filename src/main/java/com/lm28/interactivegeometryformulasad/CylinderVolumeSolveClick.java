/*
 * Delegates a tap to CylinderVolume.solve(); the handler holds only its owner and ignores which
 * view was clicked.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class CylinderVolumeSolveClick implements View.OnClickListener {
    final CylinderVolume owner;

    CylinderVolumeSolveClick(CylinderVolume cylinderVolume) {
        owner = cylinderVolume;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
