/*
 * Inherits FirstButtonListener and overrides only recall() and store(), pointing both at
 * activity.memoryValue2 instead of the first memory.
 */
package com.lm28.interactivegeometryformulasad;

/**
 * Mem 2, which works as Mem 1 on its own memory.
 */
class SecondButtonListener extends FirstButtonListener {
    SecondButtonListener(formulaListActivity activity) {
        super(activity);
    }

    @Override
    double recall() {
        return activity.memoryValue2;
    }

    @Override
    void store(double value) {
        activity.memoryValue2 = value;
    }
}
