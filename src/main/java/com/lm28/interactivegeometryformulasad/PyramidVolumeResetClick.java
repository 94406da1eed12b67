/*
 * Holds a final reference to its PyramidVolume; all reset work, and any check it makes, belongs to
 * the owner's reset().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class PyramidVolumeResetClick implements View.OnClickListener {
    final PyramidVolume owner;

    PyramidVolumeResetClick(PyramidVolume pyramidVolume) {
        owner = pyramidVolume;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
