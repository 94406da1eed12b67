/*
 * Stays bound to the RectangularParallelepipedVolume passed to its constructor and forwards that
 * owner's field V, unchanged, through hostListener on every click, whichever view was tapped.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.V to owner.hostListener, which is read at click time.
 */
class RectangularParallelepipedVolumeFirstVariableClick implements View.OnClickListener {
    final RectangularParallelepipedVolume owner;

    RectangularParallelepipedVolumeFirstVariableClick(RectangularParallelepipedVolume rectangularParallelepipedVolume) {
        owner = rectangularParallelepipedVolume;
    }

    @Override
    public void onClick(View v) {
        owner.hostListener.onResult(owner.V);
    }
}
