/*
 * Keeps the full titles array apart from the adapter's own mutable list, which filter() rebuilds
 * from scratch every time.
 */
package com.lm28.interactivegeometryformulasad;

import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Shows the formula titles in the list and narrows them to those containing a filter text.
 */
class FormulaListAdapter extends ArrayAdapter<String> {
    final String[] titles;

    FormulaListAdapter(formulaListFragment fragment, String[] titles) {
        // Starts from an empty, growable list so that clear() and add() work; each row uses the
        // textViewList view of the textperso layout.
        super(fragment.getActivity(), R.layout.textperso, R.id.textViewList, new ArrayList<String>());
        this.titles = titles;
        // Initial fill; without it the list would start empty.
        filter("");
    }

    /**
     * Keeps the titles that contain text, ignoring case; an empty text keeps them all.
     */
    void filter(String text) {
        clear();
        for (String title : titles) {
            // e.g. the filter "AREA" keeps "Trapezoid area".
            if (title.toLowerCase().contains(text.toLowerCase())) {
                add(title);
            }
        }
    }
}
