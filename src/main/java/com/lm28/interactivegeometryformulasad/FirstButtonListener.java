/*
 * recall() and store() are the only places that touch memoryValue1, so overriding both lets
 * onClick serve another memory unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Mem 1. With a value greyed, it stores that value; otherwise the stored value becomes the source
 * that the next tapped value receives. Both go through the activity's copy, with the hidden
 * coloneView standing in for the memory.
 */
class FirstButtonListener implements View.OnClickListener {
    final formulaListActivity activity;

    FirstButtonListener(formulaListActivity activity) {
        this.activity = activity;
    }

    double recall() {
        return activity.memoryValue1;
    }

    void store(double value) {
        activity.memoryValue1 = value;
    }

    @Override
    public void onClick(View v) {
        // When the other memory is the source, coloneView already holds its value.
        if (!(activity.busy && activity.selectedView == activity.coloneView)) {
            activity.coloneView.setVariable(recall());
        }
        // Captured before onResult, since that call may change busy; what happens depends on the
        // state at the moment of the tap.
        boolean storing = activity.busy;
        activity.onResult(activity.coloneView);
        if (storing) {
            // coloneView now holds the greyed value copied into it, and that value becomes the
            // memory.
            store(activity.coloneView.getVariable());
        }
    }
}
