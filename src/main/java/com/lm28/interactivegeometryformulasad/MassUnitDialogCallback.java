/*
 * Holds the MassUnitButtonListener that created it and adds no behaviour of its own.
 */
package com.lm28.interactivegeometryformulasad;

public class MassUnitDialogCallback implements MassUnitCallback {
    final MassUnitButtonListener listener;

    public MassUnitDialogCallback(MassUnitButtonListener listener) {
        this.listener = listener;
    }
}
