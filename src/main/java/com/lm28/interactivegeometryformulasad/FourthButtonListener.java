/*
 * Loads the clipboard into the shared coloneView and starts the activity's copy with it, the same
 * path the memory keys take.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;
import android.widget.Toast;

/**
 * CLP>: the clipboard's number becomes the source that the next tapped value receives.
 */
class FourthButtonListener implements View.OnClickListener {
    final formulaListActivity activity;

    FourthButtonListener(formulaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Ignored while a copy is pending, so this key never acts as a destination.
        if (activity.busy) {
            return;
        }
        String text = activity.getClipboardText();
        // Checked first, so text such as "abc" only raises a toast instead of reaching
        // parseDouble.
        if (formulaListActivity.isNumeric(text)) {
            activity.coloneView.setVariable(Double.parseDouble(text));
            activity.onResult(activity.coloneView);
        } else {
            Toast.makeText(activity, "The value is not a number!", Toast.LENGTH_SHORT).show();
        }
    }
}
