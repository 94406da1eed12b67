/*
 * A FormulaSelectionListener whose openFormula ignores every id, null included.
 */
package com.lm28.interactivegeometryformulasad;

/**
 * Stands in for the activity while the list fragment is detached, so a late click goes nowhere.
 */
class NoOpFormulaSelectionListener implements FormulaSelectionListener {
    @Override
    public void openFormula(String id) {
        // Detached: there is no activity to open the formula in.
    }
}
