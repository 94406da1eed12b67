/*
 * Click handler that passes the owning CircleArea's radiusPhy value to that area's listener
 * through onResult when the view is tapped.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class CircleAreaClickListener2 implements View.OnClickListener {

    final CircleArea owner;

    CircleAreaClickListener2(CircleArea circleArea) {
        this.owner = circleArea;
    }

    @Override
    public void onClick(View view) {

        owner.listener.onResult(owner.radiusPhy);
    }
}
