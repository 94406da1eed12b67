/*
 * Click handler that, on each click, reads its ParallelogramArea owner's resultCell field and
 * hands it to the owner's listener through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ParallelogramAreaClickListener01 implements View.OnClickListener {
    final ParallelogramArea owner;
     ParallelogramAreaClickListener01(ParallelogramArea parallelogramArea) {
        owner = parallelogramArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.resultCell);
    }
}
