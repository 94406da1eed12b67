/*
 * Dialog handler with two constructors: the list-activity one passes everything to
 * OkClickListener, the detail-activity one passes no list activity up and keeps its own reference
 * for onCancel.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.DialogInterface;

/**
 * Cancel of "What's new?" stores its checkbox as Ok does. Cancelling the copy/paste dialog drops
 * the tapped value, as if nothing had been tapped.
 */
class CancelClickListener extends OkClickListener implements DialogInterface.OnCancelListener {
    formulaDetailActivity detailActivity;

    CancelClickListener(formulaListActivity activity) {
        super(activity);
    }

    CancelClickListener(formulaDetailActivity activity) {
        super(null);
        detailActivity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A fresh Object matches no view, so any later identity check against selectedView fails
        // for every real view.
        detailActivity.selectedView = new Object();
        detailActivity.displayedValue = "0";
    }
}
