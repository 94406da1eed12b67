/*
 * Edits calc.expressionField directly from key presses; the clicked view alone decides the action,
 * so one instance can serve every key on the pad.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;
import android.widget.Button;

/**
 * Del removes the expression's last character; every other key appends its label, which is the
 * text it stands for ("7", "00", "x", "^", "(" ...).
 */
class ScientificButtonListener implements View.OnClickListener {
    final ScientificCalc calc;

    ScientificButtonListener(ScientificCalc calc) {
        this.calc = calc;
    }

    @Override
    public void onClick(View v) {
        CharSequence text = calc.expressionField.getText();
        if (v == calc.deleteButton) {
            // Without this check, subSequence(0, -1) on an empty field would throw.
            if (text.length() > 0) {
                calc.expressionField.setText(text.subSequence(0, text.length() - 1));
            }
        } else {
            // Every key other than Del must be a Button, or this cast throws ClassCastException.
            calc.expressionField.append(((Button) v).getText());
        }
    }
}
