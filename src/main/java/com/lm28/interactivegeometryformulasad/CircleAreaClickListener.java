package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * When Area value is clicked, the area variable
 * is handed to the activity's listener
 */
class CircleAreaClickListener implements View.OnClickListener {

    final CircleArea circleArea;

    CircleAreaClickListener(CircleArea circleArea) {
        this.circleArea = circleArea;
    }

    @Override
    public void onClick(View v) {
        // Hands the area column to the host activity's onResult.
        circleArea.listener.onResult(circleArea.areaPhy);
    }

}
