/*
 * Click handler that, on each click, reads its CirclePerimeter owner's radiusPhy field and passes
 * it to the owner's listener through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class CirclePerimeterClickListener02 implements View.OnClickListener {
    final CirclePerimeter owner;
     CirclePerimeterClickListener02(CirclePerimeter circlePerimeter) {
        owner = circlePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.radiusPhy);
    }
}
