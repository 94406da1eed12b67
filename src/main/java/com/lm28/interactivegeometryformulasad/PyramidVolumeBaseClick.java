/*
 * The owner reference is final and set once in the constructor; this handler keeps no other state
 * and never uses the clicked view.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.baseAreaCell to owner.callback, which is read at click time.
 */
class PyramidVolumeBaseClick implements View.OnClickListener {
    final PyramidVolume owner;

    PyramidVolumeBaseClick(PyramidVolume pyramidVolume) {
        owner = pyramidVolume;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onResult(owner.baseAreaCell);
    }
}
