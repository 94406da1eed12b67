/*
 * Tap handler on the calculator's expression field; it reads calc.callback at click time and
 * passes the field itself, not its text.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Hands the expression field to the activity, which copies from or pastes into it.
 */
class ExpressionClickListener implements View.OnClickListener {
    final ScientificCalc calc;

    ExpressionClickListener(ScientificCalc calc) {
        this.calc = calc;
    }

    @Override
    public void onClick(View v) {
        calc.callback.onResult(calc.expressionField);
    }
}
