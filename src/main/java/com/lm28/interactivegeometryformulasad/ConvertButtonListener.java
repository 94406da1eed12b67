/*
 * Opens a new converter keypad dialog for the stored column, starting with empty text, each time
 * the attached view is clicked.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

public class ConvertButtonListener implements View.OnClickListener {

    final ColoneConv coloneConv ;


    public ConvertButtonListener(ColoneConv coloneConv) {
        this.coloneConv = coloneConv;
    }

    @Override
    public void onClick(View v) {

        ConverterKeypadDialog keypad = new ConverterKeypadDialog(coloneConv,
                coloneConv.context, "", new KeypadCallbackHolder(this));
        keypad.show();

    }
}
