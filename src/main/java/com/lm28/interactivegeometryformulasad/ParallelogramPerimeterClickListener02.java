/*
 * On each click, reads the ParallelogramPerimeter owner's sideACell field at that moment and
 * passes it to the owner's listener through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ParallelogramPerimeterClickListener02 implements View.OnClickListener {
    final ParallelogramPerimeter owner;
     ParallelogramPerimeterClickListener02(ParallelogramPerimeter parallelogramPerimeter) {
        owner = parallelogramPerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.sideACell);
    }
}
