/*
 * Stays bound to the RectangularParallelepipedVolume passed to its constructor and keeps no state
 * of its own; what gets computed is decided entirely by the owner's solve().
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Any click calls the owner's solve(); the clicked view is ignored.
 */
class RectangularParallelepipedVolumeSolveClick implements View.OnClickListener {
    final RectangularParallelepipedVolume owner;

    RectangularParallelepipedVolumeSolveClick(RectangularParallelepipedVolume rectangularParallelepipedVolume) {
        owner = rectangularParallelepipedVolume;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
