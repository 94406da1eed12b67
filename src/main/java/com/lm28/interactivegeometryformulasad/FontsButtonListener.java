/*
 * It has two roles: as a view click handler it opens a list dialog, and as that dialog's item
 * handler it appends to the expression field.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.graphbuilder.math.FuncMap;
import com.graphbuilder.math.func.Function;

/**
 * The functions key: offers the functions the expression library knows and appends the chosen
 * one, with "()" when it takes no argument (pi, e, rand) and "(" otherwise.
 */
class FontsButtonListener implements View.OnClickListener, DialogInterface.OnClickListener {
    final ScientificCalc calc;
    /**
     * Built once per listener; onClick indexes names and functions with the same position, relying
     * on the two arrays matching.
     */
    final FuncMap library = DoneButtonListener.functions();
    final String[] names = library.getFunctionNames();
    final Function[] functions = library.getFunctions();

    FontsButtonListener(ScientificCalc calc) {
        this.calc = calc;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(calc.getActivity()).setItems(names, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // acceptNumParam(1) picks "(" for any function that accepts one argument, even if it
        // accepts more as well; e.g. sin gives "sin(".
        calc.expressionField.append(names[which] + (functions[which].acceptNumParam(1) ? "(" : "()"));
    }
}
