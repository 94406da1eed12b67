/*
 * Builds a screen for the triangle perimeter P = a + b + c: the user fills three of the four
 * values and Solve computes the fourth. onCreate makes the four columns once, with value-view IDs
 * 11, 111, 1111 and 11111. onCreateView lays them out with equals and plus labels, and setupClicks
 * finds them by those IDs to attach their edit listeners. The variables list keeps them in P, a,
 * b, c order, and isOneVariableEmpty and solve read their shown text to pick the unknown. The
 * Reset and Solve buttons get listeners built with this fragment.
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
 * Documentation: see TriangleArea
 */



public class TrianglePerimeter extends Fragment{


    /**
     * The host activity, cast to ItemSelectionCallback in onAttach.
     */
    ItemSelectionCallback listener;

    /**
     * These are declared in b, a, c, P order, but the variables list and the layout use P, a, b, c
     * order.
     */
    ColonePhy sideBVar;
    ColonePhy sideAVar;
    ColonePhy sideCVar;
    ColonePhy perimeterVar;


    private OperationPhy equalsSign, plusSign1, plusSign2;
    ScrollView scrollView;

    private LinearLayout contentLayout ;

    private LinearLayout.LayoutParams layoutParams;
    private FragmentActivity activity;

    private int marginTop = 0, marginLeft = 0;

    //label describing the variables of the formula
    TextView formulaLabel;

    /**
     * onCreateView fills this list in P, a, b, c order, and isOneVariableEmpty reads indexes 0 to
     * 3 from it.
     */
    private LinkedList variables = new LinkedList();

    int minWidth = 400;
    int minHeight = 800;


    /**
     * Looks up the four value views by the IDs set in onCreate and gives each its own click
     * listener; an unknown ID would return null and crash here.
     */
    void setupClicks(ViewGroup view) {

        TextView PerimeterValue = (TextView) view.findViewById(11);
        TextView SideAValue = (TextView) view.findViewById(111);
        TextView SideBValue = (TextView) view.findViewById(1111);
        TextView SideCValue = (TextView) view.findViewById(11111);

        PerimeterValue.setOnClickListener(new TrianglePerimeterPerimeterListener(this));

        SideAValue.setOnClickListener(new TrianglePerimeterSideAListener(this));

        SideBValue.setOnClickListener(new TrianglePerimeterSideBListener(this));

        SideCValue.setOnClickListener(new TrianglePerimeterSideCListener(this));


        // The root scroll view takes the parent's width and wraps its content's height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    //check if only one variable's value is empty

    public boolean isOneVariableEmpty() {

        int filled = 0;


        // Counts the filled value texts among the first four list entries; before onCreateView
        // adds them, get throws IndexOutOfBoundsException.
        for (int i = 0; i < 4; i++){

            if (((ColonePhy)variables.get(i)).valueView.getText().toString().length() != 0){
                filled++;
            }
        }

        // Exactly three filled values means one unknown, for example P, a and b typed with c
        // blank.
        return filled == 3;
    }


    // solve the problem for one unknown variable if the three others are known

    public void solve() {


        // All four numbers are read up front, and the one for the blank column is not used.
        double perimeter = perimeterVar.getVariable();

        double sideA = sideAVar.getVariable();

        double sideB = sideBVar.getVariable();

        double sideC = sideCVar.getVariable();

        // Since exactly one text is blank, only that column's branch below runs.
        if (isOneVariableEmpty()) {

            if (perimeterVar.valueView.getText().toString().length() == 0) {

                // P = a + b + c, so 3 + 4 + 5 = 12; any side at or below zero shows the warning
                // instead.
                if (sideA > 0.0 && sideB > 0.0 && sideC > 0.0){
                    perimeterVar.setVariable(sideA + sideB + sideC);
                }

                else {
                    showCheckWarning();
                }

            }

            if (sideAVar.valueView.getText().toString().length() == 0){

                if (perimeter > 0.0 && sideB > 0.0 && sideC > 0.0){
                    // a = P - b - c, so P = 12, b = 4 and c = 5 give 3; with P = 8 the difference
                    // is -1, so the warning shows and nothing is stored.
                    double diff = perimeter - sideB - sideC;
                    // Requiring a positive difference stops a zero or negative side from being
                    // stored.
                    if (diff > 0.0) {
                        sideAVar.setVariable(perimeter - sideB - sideC);
                    }
                    else {
                        showCheckWarning();
                    }
                }

                else{
                    showCheckWarning();
                }

            }

            if (sideBVar.valueView.getText().toString().length() == 0){

                if (sideA > 0.0 && perimeter > 0.0 && sideC > 0.0){
                    // The same rule applies to b: P = 12, a = 3 and c = 5 give 4.
                    double diff = perimeter - sideA - sideC;
                    if (diff > 0.0) {
                        sideBVar.setVariable(perimeter - sideA - sideC);
                    }
                    else {
                        showCheckWarning();
                    }
                }

                else{
                    showCheckWarning();
                }

            }

            if (sideCVar.valueView.getText().toString().length() == 0){

                if (sideA > 0.0 && sideB > 0.0 && perimeter > 0.0){
                    // The same rule applies to c: P = 12, a = 3 and b = 4 give 5.
                    double diff = perimeter - sideB - sideA;
                    if (diff > 0.0) {
                        sideCVar.setVariable(perimeter - sideB - sideA);
                    }
                    else {
                        showCheckWarning();
                    }
                }

                else{
                    showCheckWarning();
                }

            }

        }

        else{
            // Shown when zero, one, two or all four values are filled.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the four columns in P, a, b, c order.
     */
    public void clearVariables() {
        perimeterVar.clearValue();
        sideAVar.clearValue();
        sideBVar.clearValue();
        sideCVar.clearValue();
    }


    public void showCheckWarning() {

        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        // Fails at attach time with a clearer message if the host activity does not implement
        // ItemSelectionCallback.
        try {
            // If the host activity does not implement ItemSelectionCallback, this cast throws
            // ClassCastException, which is caught just below.
            listener = (ItemSelectionCallback) getActivity();

        } catch (ClassCastException e) {

            // Rethrows with the host's description so the crash names the activity that lacks the
            // interface.
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The columns are made here so the same objects are reused each time onCreateView rebuilds
        // the layout.
        perimeterVar = new ColonePhy(getActivity());
        perimeterVar.valueView.setId(11);

        sideAVar = new ColonePhy(getActivity());
        sideAVar.valueView.setId(111);

        sideBVar = new ColonePhy(getActivity());
        sideBVar.valueView.setId(1111);

        sideCVar = new ColonePhy(getActivity());
        // The ID chain 11, 111, 1111, 11111 must match setupClicks and stay unique in the view
        // tree.
        sideCVar.valueView.setId(11111);



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());

        activity = super.getActivity();
        // Forces landscape on the host activity whenever this view is built.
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
        title.setText("TRIANGLE PERIMETER");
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

        formulaLabel = new TextView(getActivity());
        formulaLabel.setBackgroundColor(Color.rgb(255, 210, 179));
        // The legend is fixed at 1200 pixels wide, and the horizontal scroll view lets it scroll
        // on narrow screens.
        formulaLabel.setMinimumWidth(1200);
        formulaLabel.setMaxWidth(1200);
        formulaHolder.addView(formulaLabel);


        reset.setOnClickListener(new TrianglePerimeterResetListener(this));

        solve.setOnClickListener(new TrianglePerimeterSolveListener(this));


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
        ImageView triangleAireImage = new ImageView(getActivity());
        // The perimeter picture leads the horizontal row, before the P = a + b + c columns and
        // labels.
        triangleAireImage.setImageDrawable(getResources().getDrawable(R.drawable.triangleperi));
        triangleAireImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        formulasContainer.addView(triangleAireImage);



        // List indexes follow this order: 0 is P, 1 is a, 2 is b and 3 is c.
        variables.add(perimeterVar);
        perimeterVar.setName("P");
        perimeterVar.setUnite("m");
        formulasContainer.addView(perimeterVar);
        perimeterVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        equalsSign = new OperationPhy(getActivity());
        equalsSign.setName("=");
        formulasContainer.addView(equalsSign);

        variables.add(sideAVar);
        sideAVar.setName("a");
        sideAVar.setUnite("m");
        formulasContainer.addView(sideAVar);
        sideAVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));


        plusSign1 = new OperationPhy(getActivity());
        plusSign1.setName("+");
        formulasContainer.addView(plusSign1);

        variables.add(sideBVar);
        sideBVar.setName("b");
        sideBVar.setUnite("m");
        formulasContainer.addView(sideBVar);
        sideBVar.setColoneBackgroundColor(Color.rgb(144, 238, 144));


        plusSign2 = new OperationPhy(getActivity());
        plusSign2.setName("+");
        formulasContainer.addView(plusSign2);

        variables.add(sideCVar);
        sideCVar.setName("c");
        sideCVar.setUnite("m");
        formulasContainer.addView(sideCVar);
        sideCVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        formulaLabel.setTextSize(18);
        formulaLabel.setText("P:PERIMETER  a:side  b:side  c:side");



        // Vertical order: title, hint, formula row, buttons, legend, then the ad layout.
        contentLayout.addView(titleLayout);
        contentLayout.addView(hintView);
        contentLayout.addView(scrollViewH);
        contentLayout.addView(buttons);
        contentLayout.addView(formulaScrollView);


        //advertisement
        LayoutInflater adInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // It is inflated without a parent, so layout_ attributes on its root are ignored and
        // contentLayout gives it default params.
        LinearLayout adLayout = (LinearLayout) adInflater.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        contentLayout.addView(adLayout);


        ScrollView rootView = new ScrollView(getActivity());
        rootView.addView(contentLayout);

        // This runs once the columns are inside rootView, since findViewById searches only the
        // tree under the view it is called on.
        setupClicks(rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(variables);
        // Without this the list would hold eight entries after the next rebuild, while the loop
        // still reads only the first four.
        variables.clear();
    }
}
