/*
 * Stays bound to the RectangularParallelepipedVolume passed to its constructor and keeps no state
 * of its own; what gets cleared is decided entirely by the owner's reset().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's reset(); the clicked view is ignored.
 */
class RectangularParallelepipedVolumeResetClick implements View.OnClickListener {
    final RectangularParallelepipedVolume owner;

    RectangularParallelepipedVolumeResetClick(RectangularParallelepipedVolume rectangularParallelepipedVolume) {
        owner = rectangularParallelepipedVolume;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
