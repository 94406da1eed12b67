/*
 * Keeps only the PyramidVolume it was built with, so each click forwards whatever volume cell that
 * owner holds through its callback.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.volumeCell to owner.callback, which is read at click time.
 */
class PyramidVolumeVolumeClick implements View.OnClickListener {
    final PyramidVolume owner;

    PyramidVolumeVolumeClick(PyramidVolume pyramidVolume) {
        owner = pyramidVolume;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.volumeCell);
    }
}
