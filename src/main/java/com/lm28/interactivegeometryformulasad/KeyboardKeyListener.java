/*
 * Edits the keypad dialog's text field on each key press. It tells keys apart by comparing the
 * clicked view with the dialog's button fields. Digits always append. The other keys allow one E,
 * one point on each side of the E, a sign toggled at the front, a minus only straight after the E,
 * and a backspace.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class KeyboardKeyListener implements View.OnClickListener {

    final NumericKeyboardDialog dialog;

    KeyboardKeyListener(NumericKeyboardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A click from any view other than these buttons matches no branch and changes nothing.
        if (v.equals(dialog.digit1Button)) {
            dialog.inputField.setText((dialog.inputField.getText()) + ("1"));
        } else if (v.equals(dialog.digit2Button)) {
            dialog.inputField.setText((dialog.inputField.getText()) + ("2"));
        } else if (v.equals(dialog.digit3Button)) {
            dialog.inputField.setText((dialog.inputField.getText()) + ("3"));
        } else if (v.equals(dialog.digit4Button)) {
            dialog.inputField.setText((dialog.inputField.getText()) + ("4"));
        } else if (v.equals(dialog.digit5Button)) {
            dialog.inputField.setText((dialog.inputField.getText()) + ("5"));
        } else if (v.equals(dialog.digit6Button)) {
            dialog.inputField.setText((dialog.inputField.getText()) + ("6"));
        } else if (v.equals(dialog.digit7Button)) {
            dialog.inputField.setText((dialog.inputField.getText()) + ("7"));
        } else if (v.equals(dialog.digit8Button)) {
            dialog.inputField.setText((dialog.inputField.getText()) + ("8"));
        } else if (v.equals(dialog.digit9Button)) {
            dialog.inputField.setText((dialog.inputField.getText()) + ("9"));
        } else if (v.equals(dialog.digit0Button)) {
            dialog.inputField.setText((dialog.inputField.getText()) + ("0"));
        } else if (v.equals(dialog.pointButton)) {
            // Before any E, a point is added only once: "12" becomes "12.", while "1.2" stays as
            // it is.
            if (!dialog.inputField.getText().toString().contains("E"))
            {
                if (!dialog.inputField.getText().toString().contains(".")) {
                    dialog.inputField.setText((dialog.inputField.getText()) + ("."));
                }
            }
            else {
                // With an E present, only the part from the E onward is checked, so "1.5E3" (cut
                // text "E3") can still take a point.
                String cutText = (dialog.inputField.getText().toString()).substring(dialog.inputField.getText().toString().indexOf("E"), dialog.inputField.getText().toString().length());

                if (!cutText.contains(".")) {
                    dialog.inputField.setText((dialog.inputField.getText()) + ("."));
                }
            }
        } else if (v.equals(dialog.expButton)) {
            // A second press of E leaves the text unchanged.
            if (!dialog.inputField.getText().toString().contains("E"))
            {
                dialog.inputField.setText((dialog.inputField.getText()) + ("E"));
            }
        } else if (v.equals(dialog.minusButton)) {
            // Without an E, minus toggles a leading sign: "12" becomes "-12" and then "12" again.
            if (!dialog.inputField.getText().toString().contains("E"))
            {
                if (dialog.inputField.getText().toString().startsWith("-") )
                {
                    dialog.inputField.setText(dialog.inputField.getText().toString().substring(1, dialog.inputField.getText().toString().length()));
                }
                else {
                    dialog.inputField.setText("-" + dialog.inputField.getText().toString());
                }
            }
            else {
                // With an E present, minus is added only directly after the E, as in "3E-", and is
                // ignored anywhere else.
                if(dialog.inputField.getText().toString().endsWith("E"))
                {
                    dialog.inputField.setText(dialog.inputField.getText().toString() + '-');
                }
            }
        } else if (v.equals(dialog.deleteButton)) {
            // Delete drops the last character and does nothing on empty text, which keeps the end
            // index from reaching -1.
            if(dialog.inputField.getText().toString().length() != 0)
            {
                dialog.inputField.setText(dialog.inputField.getText().toString().subSequence(0, dialog.inputField.getText().toString().length()-1));
            }
        }
    }
}
