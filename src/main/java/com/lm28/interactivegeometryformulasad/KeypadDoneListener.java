package com.lm28.interactivegeometryformulasad;

import android.view.View;

class KeypadDoneListener implements View.OnClickListener
{
    final ConverterKeypadDialog dialog;
    /**
     * Constructor.
     * @param dialog The dialog bound to this listener.
     */
    KeypadDoneListener(ConverterKeypadDialog dialog)
    {
        this.dialog = dialog;
    }
    /**
     * Handler.
     * @param view The button pressed (unused).
     */
    @Override
    public void onClick(View view)
    {
    	// The entry is applied before dismiss. An empty display only clears the owner's value
    	// view.
    	dialog.applyInput(String.valueOf(dialog.display.getText()));
        dialog.dismiss();
    }
}
