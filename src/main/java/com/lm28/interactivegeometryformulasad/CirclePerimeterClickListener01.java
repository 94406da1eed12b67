/*
 * Click handler that, on each click, reads its CirclePerimeter owner's piPhy field and passes it
 * to the owner's listener through onResult.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class CirclePerimeterClickListener01 implements View.OnClickListener {
    final CirclePerimeter owner;
     CirclePerimeterClickListener01(CirclePerimeter circlePerimeter) {
        owner = circlePerimeter;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.piPhy);
    }
}
