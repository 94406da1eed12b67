/*
 * Callback contract with a single method, onResult, which receives the selected value typed as
 * Object.
 */
package com.lm28.interactivegeometryformulasad;

public interface ItemSelectionCallback {
    public void onResult(Object key);
}
