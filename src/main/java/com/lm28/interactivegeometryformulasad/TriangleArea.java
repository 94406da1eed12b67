/*
 * Builds a screen for the triangle area formula A = b * h / 2: the user fills two of the three
 * values and Solve computes the missing one. onCreate makes the three value columns once and gives
 * their value views fixed IDs. onCreateView places the columns between operator labels, and
 * setupClicks finds them again by those IDs to attach their edit listeners. The variables list
 * holds the columns in area, base, height order, and isOneVariableEmpty and solve read their shown
 * text to pick the unknown. The Reset and Solve buttons get listeners built with this fragment.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

/**
 * Fragment to display the TriangleArea field
 */
public class TriangleArea extends Fragment{


    /**
     * The host activity, cast to ItemSelectionCallback in onAttach.
     */
    ItemSelectionCallback listener;

    /**
     * These columns are created in onCreate, and their value views carry IDs 11, 111 and 1111 for
     * setupClicks.
     */
    ColonePhy heightVar;
    ColonePhy baseVar;
    ColonePhy areaVar;


    private OperationPhy equalsSign, timesSign, divideSign;
    ScrollView scrollView;

    private LinearLayout contentLayout ;

    private LinearLayout.LayoutParams layoutParams;
    private FragmentActivity activity;

    private int marginTop = 0, marginLeft = 0;

    //label describing the variables of the formula
    TextView formulaLabel;

    /**
     * onCreateView fills this list in area, base, height order, and the index loop in
     * isOneVariableEmpty depends on that order.
     */
    private LinkedList variables = new LinkedList();

    /**
     * Minimum sizes in pixels for the title, hint and button rows and for the content layout.
     */
    int minWidth = 400;
    int minHeight = 800;


    /**
     * Setting up listeners for the value view of each variable
     *
     * @param view Fragment principal layout
     */
    void setupClicks(ViewGroup view) {

        // These IDs must match the ones set in onCreate; a mismatch returns null and crashes on
        // the setOnClickListener calls below.
        TextView AreaValue = (TextView) view.findViewById(11);
        TextView BaseValue = (TextView) view.findViewById(111);

        TextView HeightValue = (TextView) view.findViewById(1111);

        HeightValue.setOnClickListener(new TriangleAreaHeightListener(this));

        AreaValue.setOnClickListener(new TriangleAreaAreaListener(this));

        BaseValue.setOnClickListener(new TriangleAreaBaseListener(this));


        // Makes the root scroll view match the parent's width and wrap its content's height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * check if only one variable value is empty
     */
    public boolean isOneVariableEmpty() {

        int filled = 0;


        // Counts the non-empty value texts in the first three list entries, so calling this before
        // onCreateView has added them throws.
        for (int i = 0; i < 3; i++){

            if (((ColonePhy)variables.get(i)).valueView.getText().toString().length() != 0){
                filled++;
            }
        }

        // Returns true only when exactly two values are filled, for example A and b typed with h
        // blank; zero, one or three filled values all return false.
        return filled == 2;
    }

    /**
     * Solve one variable easily with the other two known
     */
    public void solve() {

        // All three numbers are read before the emptiness checks, and the number read for the
        // blank column goes unused.
        double area = areaVar.getVariable();

        double base = baseVar.getVariable();

        double height = heightVar.getVariable();

        // With exactly two texts filled, only the blank column's branch below runs.
        if (isOneVariableEmpty()) {

            if (areaVar.valueView.getText().toString().length() == 0) {

                // Area = base * height / 2, so b = 4 and h = 3 give 6; a zero or negative known
                // value shows the warning instead.
                if (base > 0.0 && height > 0.0){
                    areaVar.setVariable(base * height / 2);

                }

                else {
                    showCheckWarning();
                }

            }

            if (baseVar.valueView.getText().toString().length() == 0){

                if (area > 0.0 && height > 0.0){
                    // b = 2A / h, so A = 6 and h = 3 give 4; requiring h > 0 also rules out
                    // dividing by zero.
                    baseVar.setVariable(2 * area/height);

                }

                else{
                    showCheckWarning();
                }

            }

            if (heightVar.valueView.getText().toString().length() == 0){

                if (base > 0.0 && area > 0.0){
                    // h = 2A / b, so A = 6 and b = 4 give 3.
                    heightVar.setVariable(2 * area/base);

                }

                else{
                    showCheckWarning();
                }

            }
        }

        else{
            // Reached when zero, one or all three values are filled.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Clear all the variable values
     */
    public void clearVariables() {
        areaVar.clearValue();
        baseVar.clearValue();
        heightVar.clearValue();
    }

    /**
     * Echo a warning
     */
    public void showCheckWarning() {

        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        // Fails at attach time with a clearer message if the host activity does not implement
        // ItemSelectionCallback.
        try {
            listener = (ItemSelectionCallback) getActivity();

        } catch (ClassCastException e) {

            // Rethrows with the activity's description so the crash message names the failing
            // host.
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The columns are made here, not in onCreateView, so the same column objects are reused
        // each time the view is rebuilt.
        areaVar = new ColonePhy(getActivity());
        // IDs 11, 111 and 1111 are what setupClicks looks up, and each must stay unique in the
        // view tree.
        areaVar.valueView.setId(11);

        baseVar = new ColonePhy(getActivity());
        baseVar.valueView.setId(111);

        heightVar = new ColonePhy(getActivity());
        heightVar.valueView.setId(1111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());

        activity = super.getActivity();
        // Forces landscape on the host activity every time this view is built.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        //title
        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);


        //hint
        TextView hint = new TextView(getActivity());
        hint.setText("Touch the variables to change their values (scroll for small screens).");

        hint.setTextSize(15);

        title.setTextSize(20);
        title.setText("TRIANGLE AREA");
        title.setClickable(false);
        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(title);

        LinearLayout hintView = new LinearLayout(getActivity());
        hintView.setMinimumWidth(minWidth);
        hintView.setGravity(Gravity.CENTER_HORIZONTAL);
        hintView.addView(hint);


        Button reset = new Button(getActivity());

        Button solve = new Button(getActivity());

        reset.setText("Reset");
        solve.setText("Solve");

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setMinimumWidth(minWidth);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER_HORIZONTAL);
        buttons.addView(reset);
        buttons.addView(solve);


        LinearLayout formulaHolder = new LinearLayout(getActivity());   //formulaHolder for the label explaining the variables


        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        formulaScrollView.addView(formulaHolder);

        formulaHolder.setGravity(Gravity.CENTER_HORIZONTAL);

        // The legend is fixed at 1200 pixels wide and sits in a horizontal scroll view so it can
        // scroll on narrow screens.
        formulaLabel = new TextView(getActivity());
        formulaLabel.setBackgroundColor(Color.rgb(255, 210, 179));
        formulaLabel.setMinimumWidth(1200);
        formulaLabel.setMaxWidth(1200);
        formulaHolder.addView(formulaLabel);


        reset.setOnClickListener(new TriangleAreaResetListener(this));

        solve.setOnClickListener(new TriangleAreaSolveListener(this));


        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        //formulas of the variables
        HorizontalScrollView scrollViewH = new HorizontalScrollView(getActivity());
        scrollViewH.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout formulasContainer = new LinearLayout(getActivity());
        scrollViewH.addView(formulasContainer);

        formulasContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        // The triangle picture comes first in the horizontal row, ahead of the columns and
        // operator labels that spell out the formula.
        ImageView triangleAireImage = new ImageView(getActivity());
        triangleAireImage.setImageDrawable(getResources().getDrawable(R.drawable.triangleaire));
        triangleAireImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        formulasContainer.addView(triangleAireImage);

        // The order of these adds sets the list indexes: 0 is area, 1 is base and 2 is height.
        variables.add(areaVar);

        areaVar.setName("A");
        areaVar.setUnite("m\u00b2");
        formulasContainer.addView(areaVar);
        areaVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        equalsSign = new OperationPhy(getActivity());
        equalsSign.setName("=");
        formulasContainer.addView(equalsSign);


        variables.add(baseVar);
        baseVar.setName("b");
        baseVar.setUnite("m");

        formulasContainer.addView(baseVar);
        baseVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));


        timesSign = new OperationPhy(getActivity());
        timesSign.setName("*");
        formulasContainer.addView(timesSign);


        variables.add(heightVar);
        heightVar.setName("h");
        heightVar.setUnite("m");

        formulasContainer.addView(heightVar);
        heightVar.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        divideSign = new OperationPhy(getActivity());
        // A single label reads "/2", which completes the displayed formula A = b * h / 2.
        divideSign.setName("/2");
        formulasContainer.addView(divideSign);


        formulaLabel.setTextSize(18);
        formulaLabel.setText("A:AREA  b:Base  h:Altitude");



        // Vertical order: title, hint, formula row, buttons, legend, then the ad layout.
        contentLayout.addView(titleLayout);
        contentLayout.addView(hintView);
        contentLayout.addView(scrollViewH);
        contentLayout.addView(buttons);
        contentLayout.addView(formulaScrollView);


        //advertisement
        LayoutInflater adInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // It is inflated with no parent, so layout_ attributes on its root are ignored and
        // contentLayout gives it default params.
        LinearLayout adLayout = (LinearLayout) adInflater.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        contentLayout.addView(adLayout);


        ScrollView rootView = new ScrollView(getActivity());
        rootView.addView(contentLayout);

        // This must run after the columns are inside rootView, because findViewById searches only
        // the tree under the view it is called on.
        setupClicks(rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(variables);
        // Without this the list would hold six entries after the next rebuild, while the loop
        // still reads only the first three.
        variables.clear();
    }
}
