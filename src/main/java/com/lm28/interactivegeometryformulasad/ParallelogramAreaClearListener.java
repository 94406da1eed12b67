/*
 * Click handler that holds a ParallelogramArea owner and calls the owner's solve method each time
 * the attached view is clicked.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ParallelogramAreaClearListener implements View.OnClickListener {
    final ParallelogramArea owner;
     ParallelogramAreaClearListener(ParallelogramArea parallelogramArea){
        owner = parallelogramArea;
    }


    @Override
    public void onClick(View v) {
        owner.solve();

    }
}
