/*
 * Tied to one TriangleArea screen; each tap forwards its baseVar, as it currently stands, to that
 * screen's result receiver.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.baseVar to owner.listener, which is read at click time.
 */
class TriangleAreaBaseListener implements View.OnClickListener {
    final TriangleArea owner;

    TriangleAreaBaseListener(TriangleArea triangleArea) {
        owner = triangleArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.baseVar);
    }
}
