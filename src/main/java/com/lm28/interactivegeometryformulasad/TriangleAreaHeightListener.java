/*
 * Tied to one TriangleArea screen; each tap forwards its heightVar, as it currently stands, to
 * that screen's result receiver.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Sends owner.heightVar to owner.listener, which is read at click time.
 */
class TriangleAreaHeightListener implements View.OnClickListener {
    final TriangleArea owner;

    TriangleAreaHeightListener(TriangleArea triangleArea) {
        owner = triangleArea;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onResult(owner.heightVar);
    }
}
