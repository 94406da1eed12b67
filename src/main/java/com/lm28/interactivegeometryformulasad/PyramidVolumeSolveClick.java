/*
 * Holds a final reference to its PyramidVolume; all solving, and any check of inputs, belongs to
 * the owner's solve().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class PyramidVolumeSolveClick implements View.OnClickListener {
    final PyramidVolume owner;

    PyramidVolumeSolveClick(PyramidVolume pyramidVolume) {
        owner = pyramidVolume;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
