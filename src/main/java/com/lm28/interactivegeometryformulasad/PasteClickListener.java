/*
 * A dialog button handler that takes the clipboard text from formulaDetailActivity and routes it
 * by the type of activity.selectedView.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * Writes the clipboard's number into the tapped column unless it is a constant, or appends it to
 * the tapped expression.
 */
class PasteClickListener implements DialogInterface.OnClickListener {
    final formulaDetailActivity activity;

    PasteClickListener(formulaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String text = activity.getClipboardText();
        // The order matters: a non-number stops here with a toast, so parseDouble only sees text
        // that isNumeric accepted; a ColonePhy whose constant is true falls through both later
        // branches and stays unchanged; a MyEditText gets the parsed double's text, so pasting 5
        // appends 5.0; any other view is ignored.
        if (!formulaDetailActivity.isNumeric(text)) {
            Toast.makeText(activity, "The value is not a number!", Toast.LENGTH_SHORT).show();
        } else if (activity.selectedView instanceof ColonePhy && !((ColonePhy) activity.selectedView).constant) {
            ((ColonePhy) activity.selectedView).setVariable(Double.parseDouble(text));
        } else if (activity.selectedView instanceof MyEditText) {
            ((MyEditText) activity.selectedView).append("" + Double.parseDouble(text));
        }
    }
}
