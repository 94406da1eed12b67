/*
 * Only afterTextChanged acts; it casts the fragment's list adapter to FormulaListAdapter, so the
 * fragment must have set that adapter before typing starts.
 */
package com.lm28.interactivegeometryformulasad;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Narrows the formula list to the typed text as the filter field changes.
 */
class FormulaFilterTextWatcher implements TextWatcher {
    final formulaListFragment fragment;

    FormulaFilterTextWatcher(formulaListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Unused; the filter needs only the final text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ((FormulaListAdapter) fragment.getListAdapter()).filter(s.toString());
    }
}
