/*
 * Click handler that holds a ParallelogramPerimeter owner and, on every click of the attached
 * view, calls the owner's reset method and nothing else.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ParallelogramPerimeterCalculateListener implements View.OnClickListener {
    final ParallelogramPerimeter owner;
     ParallelogramPerimeterCalculateListener(ParallelogramPerimeter parallelogramPerimeter) {
        owner = parallelogramPerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
