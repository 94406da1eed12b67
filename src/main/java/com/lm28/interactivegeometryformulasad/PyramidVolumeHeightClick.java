/*
 * Keeps only the PyramidVolume it was built with, so each click forwards whatever height cell that
 * owner holds through its callback.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.heightCell to owner.callback, which is read at click time.
 */
class PyramidVolumeHeightClick implements View.OnClickListener {
    final PyramidVolume owner;

    PyramidVolumeHeightClick(PyramidVolume pyramidVolume) {
        owner = pyramidVolume;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.heightCell);
    }
}
