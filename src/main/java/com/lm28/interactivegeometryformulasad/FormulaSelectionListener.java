/*
 * A single-method callback, so a lambda or the host activity can implement it.
 */
package com.lm28.interactivegeometryformulasad;

/**
 * Told which formula the user picked in the list; the id is the formula's title.
 */
public interface FormulaSelectionListener {
    public void openFormula(String id);
}
