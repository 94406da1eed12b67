/*
 * Handles the keypad's Done button by passing the field's current text to the dialog's applyInput
 * and then closing the dialog.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class KeyboardDoneListener implements View.OnClickListener {

    final NumericKeyboardDialog dialog;

    KeyboardDoneListener(NumericKeyboardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.applyInput(String.valueOf(dialog.inputField.getText()));
        dialog.dismiss();
    }
}
