/*
 * Ends a selection held on formulaListActivity through its shared busy flag and selectedView: the
 * greyed view gets its saved background back, and the copied string is kept on the activity and
 * put on the system clipboard.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * >CLP: puts the greyed value, or the whole text of a greyed text, on the clipboard and ends the
 * selection.
 */
class ThirdButtonListener implements View.OnClickListener {
    final formulaListActivity activity;

    ThirdButtonListener(formulaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no selection in progress a tap does nothing.
        if (!activity.busy) {
            return;
        }
        TextView source;
        if (activity.selectedView instanceof ColonePhy) {
            source = ((ColonePhy) activity.selectedView).valueView;
            // For a column the number comes from getVariable, not from the displayed text, so what
            // is copied is the double's string form.
            activity.copiedText = "" + ((ColonePhy) activity.selectedView).getVariable();
        } else {
            source = (TextView) activity.selectedView;
            activity.copiedText = source.getText().toString();
        }
        // The colour must be restored before busy is cleared, or the grey highlight would stay
        // with no selection to end it.
        source.setBackgroundColor(activity.savedColor);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("value", activity.copiedText));
        activity.busy = false;
    }
}
