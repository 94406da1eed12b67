/*
 * Stays bound to the RectangularParallelepipedVolume passed to its constructor and forwards that
 * owner's field b, unchanged, through hostListener on every click, whichever view was tapped.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.b to owner.hostListener, which is read at click time.
 */
class RectangularParallelepipedVolumeThirdVariableClick implements View.OnClickListener {
    final RectangularParallelepipedVolume owner;

    RectangularParallelepipedVolumeThirdVariableClick(RectangularParallelepipedVolume rectangularParallelepipedVolume) {
        owner = rectangularParallelepipedVolume;
    }

    @Override
    public void onClick(View v) {
        owner.hostListener.onResult(owner.b);
    }
}
