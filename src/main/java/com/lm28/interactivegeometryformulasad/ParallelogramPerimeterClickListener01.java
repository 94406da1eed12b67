/*
 * On each click, reads the ParallelogramPerimeter owner's resultCell field at that moment and
 * passes it to the owner's listener through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ParallelogramPerimeterClickListener01 implements View.OnClickListener {
    final ParallelogramPerimeter owner;
     ParallelogramPerimeterClickListener01(ParallelogramPerimeter parallelogramPerimeter) {
        owner = parallelogramPerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.resultCell);
    }
}
