/*
 * Stays bound to the RectangularParallelepipedVolume passed to its constructor and forwards that
 * owner's field a, unchanged, through hostListener on every click, whichever view was tapped.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.a to owner.hostListener, which is read at click time.
 */
class RectangularParallelepipedVolumeSecondVariableClick implements View.OnClickListener {
    final RectangularParallelepipedVolume owner;

    RectangularParallelepipedVolumeSecondVariableClick(RectangularParallelepipedVolume rectangularParallelepipedVolume) {
        owner = rectangularParallelepipedVolume;
    }

    @Override
    public void onClick(View v) {
        owner.hostListener.onResult(owner.a);
    }
}
