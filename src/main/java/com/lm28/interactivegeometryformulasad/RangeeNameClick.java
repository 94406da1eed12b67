/*
 * Builds a short toast from one RangeeFonction row, using that row's own context and reading both
 * parts fresh on each tap.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;
import android.widget.Toast;

/**
 * Shows the row's name and value, e.g. "f(x)=9.0", in a message.
 */
class RangeeNameClick implements View.OnClickListener {
    final RangeeFonction owner;

    RangeeNameClick(RangeeFonction owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Adding the empty string turns the CharSequence into a String, which the + with
        // getVariable() needs in order to compile as a join.
        Toast.makeText(owner.context, owner.functionButton.getText() + "" + owner.getVariable(), Toast.LENGTH_SHORT).show();
    }
}
