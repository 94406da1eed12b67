/*
 * Shows one formula's title. onCreate looks up the "item_id" argument in
 * FormulaRegistry.entriesByKey, and onCreateView inflates the detail layout and writes that
 * entry's title into its formula_detail text view.
 */
package com.lm28.interactivegeometryformulasad;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lm28.interactivegeometryformulasad.formulas.FormulaEntry;
import com.lm28.interactivegeometryformulasad.formulas.FormulaRegistry;

/**
 * A fragment representing a single formula detail screen.
 */
public class formulaDetailFragment extends Fragment {

	private FormulaEntry formula;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getArguments() must be non-null here. A missing key or an id with no registry entry
		// leaves formula null.
		if (getArguments().containsKey("item_id")) {
			formula = (FormulaEntry) FormulaRegistry.entriesByKey.get(
					getArguments().getString("item_id"));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_formula_detail,
				container, false);

		// When no entry was found, the text view keeps whatever text the layout gives it.
		if (formula != null) {
			((TextView) rootView.findViewById(R.id.formula_detail)).setText(
					formula.title );
		}
		return rootView;
	}
}
