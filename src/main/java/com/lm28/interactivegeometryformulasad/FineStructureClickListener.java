/*
 * Handler for the fine-structure entry of PhysicalConstants; each click passes the owner's
 * fineStructure object to the owner's listener, ignoring the tapped view.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.fineStructure to owner.listener, which is read at click time.
 */
class FineStructureClickListener implements View.OnClickListener {
    final PhysicalConstants owner;

    FineStructureClickListener(PhysicalConstants physicalConstants) {
        owner = physicalConstants;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.fineStructure);
    }
}
