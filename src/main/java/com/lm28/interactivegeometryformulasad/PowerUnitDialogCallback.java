/*
 * Holds the PowerUnitButtonListener that created it and adds no behaviour of its own.
 */
package com.lm28.interactivegeometryformulasad;

public class PowerUnitDialogCallback implements PowerUnitCallback {
    final PowerUnitButtonListener listener;

    public PowerUnitDialogCallback(PowerUnitButtonListener listener) {
        this.listener = listener;
    }
}
