/*
 * A dialog button handler for formulaListActivity; it saves the state of the skip checkbox to the
 * private preferences file MyPrefsFile1.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stores whether "What's new?" is to be skipped from now on, as its checkbox says.
 */
class OkClickListener implements DialogInterface.OnClickListener {
    final formulaListActivity activity;

    OkClickListener(formulaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Saved under skipMessage as the string "checked" or "NOT checked", not as a boolean, so
        // readers must compare those exact strings; commit writes at once, and which button was
        // pressed is not checked.
        activity.getSharedPreferences("MyPrefsFile1", Context.MODE_PRIVATE).edit()
                .putString("skipMessage", activity.skipCheckBox.isChecked() ? "checked" : "NOT checked")
                .commit();
    }
}
