/*
 * Click handler that holds a ParallelogramArea owner and calls the owner's reset method each time
 * the attached view is clicked.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ParallelogramAreaCalculateListener implements View.OnClickListener {
    final ParallelogramArea owner;
     ParallelogramAreaCalculateListener(ParallelogramArea parallelogramArea) {
        owner = parallelogramArea;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
