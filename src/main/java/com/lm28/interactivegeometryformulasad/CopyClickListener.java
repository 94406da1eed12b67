/*
 * Dialog button handler of formulaDetailActivity that reads displayedValue only when clicked, so
 * whatever the activity last stored is what reaches the clipboard.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Puts the tapped value on the clipboard.
 */
class CopyClickListener implements DialogInterface.OnClickListener {
    final formulaDetailActivity activity;

    CopyClickListener(formulaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "value" is only the clip's description; the copied text is displayedValue as
        // plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText("value", activity.displayedValue));
    }
}
