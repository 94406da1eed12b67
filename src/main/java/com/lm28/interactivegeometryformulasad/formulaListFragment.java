package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.lm28.interactivegeometryformulasad.formulas.FormulaEntry;
import com.lm28.interactivegeometryformulasad.formulas.FormulaRegistry;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list fragment representing a list of formulas. List items can be
 * given an 'activated' state upon selection.
 * <p/>
 * Activities containing this fragment MUST implement the {@link FormulaSelectionListener}
 * interface.
 */
public class formulaListFragment extends ListFragment {

    /**
     * Assigned from getListView() in onActivityCreated.
     */
    ListView listView;
    EditText filterEditText;

    private FormulaListAdapter formulaAdapter = null;

    ArrayList displayItems = new ArrayList();

    /**
     * Sorted in place in onActivityCreated, so after that the array order, the displayed order and
     * the registry ids all follow alphabetical order.
     */
    String formulaTitles[] = {
            "1 PAGE MATH DOC",
            "MATHEMATICAL CONSTANTS",
            "PHYSICAL CONSTANTS",
            "CONVERSION-ENERGY",
            "CONVERSION-MASS",
            "CONVERSION-VOLUME",
            "CONVERSION-AREA",
            "CONVERSION-LENGTH",
            "SCIENTIFIC CALCULATOR",
            "GEOMETRY-RECTANGLE PERIMETER",
            "GEOMETRY-RECTANGLE AREA",
            "GEOMETRY-TRIANGLE PERIMETER",
            "GEOMETRY-TRIANGLE AREA",
            "GEOMETRY-PARALLELOGRAM PERIMETER",
            "GEOMETRY-PARALLELOGRAM AREA",
            "GEOMETRY-TRAPEZOID PERIMETER",
            "GEOMETRY-TRAPEZOID AREA",
            "GEOMETRY-CIRCLE PERIMETER",
            "GEOMETRY-CIRCLE AREA",
            "GEOMETRY-CIRCLE SECTOR LENGTH",
            "GEOMETRY-CIRCLE SECTOR AREA",
            "GEOMETRY-ELLIPSE AREA",
            "GEOMETRY-RECTANGULAR PARALLELEPIPED VOLUME",
            "GEOMETRY-SPHERE SURFACE",
            "GEOMETRY-SPHERE VOLUME",
            "GEOMETRY-CYLINDER LATERAL SURFACE",
            "GEOMETRY-CYLINDER VOLUME",
            "GEOMETRY-CONE VOLUME",
            "GEOMETRY-PYRAMID VOLUME",
            "GEOMETRY-ELLIPSOID VOLUME",
            "GEOMETRY-DISTANCE BETWEEN 2 POINTS",
            "GEOMETRY-SLOPE BETWEEN 2 POINTS",
            "GEOMETRY-RECTANGULAR-POLAR COORDINATES CONVERSION",
            "GEOMETRY-PYTHAGOREAN THEOREM",
            "CONVERSION DEGREES-RADIANS",
            "CONVERSION-FORCE",
            "CONVERSION-POWER",
            "CONVERSION-PRESSURE",
            "CONVERSION-TIME",
            "GRAPHING-CALCULATOR"
    };

    /**
     * The serialization (saved instance state) Bundle key representing the
     * activated item position.
     */
    private static final String STATE_ACTIVATED_POSITION = "activated_position";

    /**
     * The fragment's current callback object, which is notified of list item
     * clicks.
     */
    private FormulaSelectionListener callbacks = DUMMY_CALLBACKS;

    /**
     * The current activated item position.
     */
    private int activatedPosition = ListView.INVALID_POSITION;

    /**
     * Callback used when this fragment is not attached to an activity.
     */
    private static FormulaSelectionListener DUMMY_CALLBACKS = new NoOpFormulaSelectionListener();

    /**
     * Builds the list from the sorted titles, wires the filter field and refills FormulaRegistry.
     * This runs again whenever the hosting activity is recreated.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment instance outlives configuration changes, so fields such as
        // activatedPosition carry over to the new activity.
        setRetainInstance(true);
        setHasOptionsMenu(true);


        listView = new ListView(getActivity());
        listView = getListView();

        listView.setBackgroundColor(Color.BLACK);

        // Divider fades from transparent (0) at both edges to opaque green (0xFF00FF00) in the
        // centre.
        listView.setDivider(new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0, 0xFF00FF00,0}));

        listView.setDividerHeight(1);

        // The presence of the detail container decides which filter field to use: editTextdpane
        // when it is found, editTextspane otherwise.
        if(getActivity().findViewById(R.id.formula_detail_container)==null) { filterEditText = (EditText) getActivity().findViewById(R.id.editTextspane); }
        else {filterEditText = (EditText) getActivity().findViewById(R.id.editTextdpane);}

        filterEditText.addTextChangedListener(new FormulaFilterTextWatcher(this));

        // Must run before the adapter and the registry loop below, so both see the same
        // alphabetical order.
        Arrays.sort(formulaTitles);

        listView.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.textperso, R.id.textViewList, displayItems));

        formulaAdapter = new FormulaListAdapter(this, formulaTitles);

        // Cleared first because this method runs again on recreation; without it every title would
        // be registered a second time.
        FormulaRegistry.clear();
        // Ids are 1-based: the first sorted title gets id "1" and the last gets the title count.
        for(int i = 1; i <= formulaTitles.length; ++i){
            FormulaRegistry.register(new FormulaEntry(""+ i,formulaTitles[i-1]));
        }


        // Replaces both the registry adapter set in onCreate and the displayItems adapter set
        // above.
        setListAdapter(formulaAdapter);


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Activities containing this fragment must implement its callbacks.
        if (!(activity instanceof FormulaSelectionListener)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        callbacks = (FormulaSelectionListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shown until onActivityCreated swaps in formulaAdapter; it reads the shared registry list
        // directly.
        setListAdapter(new ArrayAdapter<FormulaEntry>(
                getActivity(),
                android.R.layout.simple_list_item_activated_1,
                android.R.id.text1,
                FormulaRegistry.entries));
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Reset the active callbacks interface to the dummy implementation.
        callbacks = DUMMY_CALLBACKS;
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);

        // Notify the active callbacks interface (the activity, if the
        // fragment is attached to one) that an item has been selected.
        callbacks.openFormula((String) getListAdapter().getItem(position));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is stored when no row is activated, so onViewCreated then skips the restore.
        if (activatedPosition != ListView.INVALID_POSITION) {
            // Serialize and persist the activated item position.
            outState.putInt(STATE_ACTIVATED_POSITION, activatedPosition);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null
                && savedInstanceState.containsKey(STATE_ACTIVATED_POSITION)) {
            setActivatedPosition(savedInstanceState.getInt(STATE_ACTIVATED_POSITION));
        }
    }

    /**
     * Turns on activate-on-click mode. When this mode is on, list items will be
     * given the 'activated' state when touched.
     */
    public void setActivateOnItemClick(boolean activateOnItemClick) {
        // When setting CHOICE_MODE_SINGLE, ListView will automatically
        // give items the 'activated' state when touched.
        getListView().setChoiceMode(activateOnItemClick
                ? ListView.CHOICE_MODE_SINGLE
                : ListView.CHOICE_MODE_NONE);
    }

    /**
     * INVALID_POSITION unchecks the row activated before; any other value checks that row. The new
     * value is stored either way.
     */
    private void setActivatedPosition(int position) {
        if (position == ListView.INVALID_POSITION) {
            getListView().setItemChecked(activatedPosition, false);
        } else {
            getListView().setItemChecked(position, true);
        }

        activatedPosition = position;
    }
}
