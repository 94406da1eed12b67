/*
 * Click handler that calls reset on the CircleArea it was built with, each time the attached view
 * is clicked.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class CircleAreaClickListener3  implements View.OnClickListener {
    final CircleArea area;

    CircleAreaClickListener3(CircleArea area) {
        this.area = area;
    }

    @Override
    public void onClick(View v) {

        area.reset();
    }
}
