/*
 * Implements PressureCallback and keeps the PressureUnitButtonListener that created it. It defines
 * no methods itself.
 */
package com.lm28.interactivegeometryformulasad;

public class PressureUnitDialogCallback implements PressureCallback {
    final PressureUnitButtonListener listener;

    public PressureUnitDialogCallback(PressureUnitButtonListener listener) {
        this.listener = listener;
    }
}
