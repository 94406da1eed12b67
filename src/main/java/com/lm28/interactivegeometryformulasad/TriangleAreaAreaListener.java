/*
 * Tied to one TriangleArea screen; each tap forwards its areaVar, as it currently stands, to that
 * screen's result receiver.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.areaVar to owner.listener, which is read at click time.
 */
class TriangleAreaAreaListener implements View.OnClickListener {
    final TriangleArea owner;

    TriangleAreaAreaListener(TriangleArea triangleArea) {
        owner = triangleArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.areaVar);
    }
}
