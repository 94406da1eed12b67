/*
 * Each click builds and shows a fresh NumericKeyboardDialog with an empty initial text, passing
 * this same object as its KeypadCallback.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Opens the numeric keypad, which writes the typed number into the column.
 */
class Colone2partiesButtonClick implements View.OnClickListener, KeypadCallback {
    final Colone2parties owner;

    Colone2partiesButtonClick(Colone2parties owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        new NumericKeyboardDialog(owner, owner.context, "", this).show();
    }
}
