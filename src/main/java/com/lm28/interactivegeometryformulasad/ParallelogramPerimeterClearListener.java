/*
 * Click handler that holds a ParallelogramPerimeter owner and, on every click of the attached
 * view, calls the owner's solve method.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ParallelogramPerimeterClearListener implements View.OnClickListener {
    final ParallelogramPerimeter owner;
     ParallelogramPerimeterClearListener(ParallelogramPerimeter parallelogramPerimeter){
        owner = parallelogramPerimeter;
    }


    @Override
    public void onClick(View v) {
        owner.solve();

    }
}
