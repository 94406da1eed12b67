/*
 * The expression library is used for both parsing and evaluation; any failure is reported by a
 * short toast, and the field text is left as it was.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;
import android.widget.Toast;

import com.graphbuilder.math.ExpressionTree;
import com.graphbuilder.math.FuncMap;
import com.graphbuilder.math.VarMap;

/**
 * Evaluates the expression after the last '=' and shows it as expression=result, so that a
 * result can be typed on. An expression that cannot be evaluated gives a message and stays.
 */
class DoneButtonListener implements View.OnClickListener {
    static final String ERROR_MESSAGE = "Please check the expression!";
    final ScientificCalc calc;

    DoneButtonListener(ScientificCalc calc) {
        this.calc = calc;
    }

    /**
     * Builds a new FuncMap with the library's default functions on each call; FontsButtonListener
     * and FunctionPlot use it too, so all three share one function set.
     */
    static FuncMap functions() {
        FuncMap functions = new FuncMap();
        functions.loadDefaultFunctions();
        return functions;
    }

    @Override
    public void onClick(View v) {
        String text = calc.expressionField.getText().toString();
        // lastIndexOf gives -1 when there is no '=', so the whole text is used; e.g. "2+3=5.0*2"
        // yields "5.0*2".
        String expression = text.substring(text.lastIndexOf('=') + 1);
        // Nothing after the last '=', or an empty field, does nothing.
        if (expression.length() == 0) {
            return;
        }
        try {
            double result = ExpressionTree.parse(expression).eval(new VarMap(false), functions());
            // The result is written as a Java double string; e.g. "1/4" becomes "1/4=0.25", and
            // the next press evaluates only "0.25".
            calc.expressionField.setText(expression + "=" + result);
        } catch (RuntimeException e) {
            Toast.makeText(calc.getActivity(), ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }
}
