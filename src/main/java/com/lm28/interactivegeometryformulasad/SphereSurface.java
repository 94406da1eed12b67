/*
 * Builds a landscape screen that shows the sphere formula as three ColonePhy columns with operator
 * labels between them, and fills in whichever of S or r is left empty. onCreate makes the columns
 * once and gives their value views fixed ids; onCreateView lays them out and then looks those ids
 * up to attach one click handler per column, so both places must use the same ids. Solve reads all
 * three values, insists that exactly two columns hold text, and writes the missing value back into
 * its column, while Reset clears all three.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

/**
 * S = 4 * π * r², laid out and solved as CircleArea is: Solve fills the one empty column.
 * SphereVolume changes the texts, the closing operators and the formula.
 */
public class SphereSurface extends Fragment {

    /**
     * Set in onAttach by casting the host activity, so a host that does not implement
     * ItemSelectionCallback fails there with ClassCastException.
     */
    ItemSelectionCallback listener;
    /**
     * S here, V in SphereVolume.
     */
    ColonePhy resultPhy;
    ColonePhy piPhy;
    ColonePhy radiusPhy;

    String title = "SPHERE SURFACE";
    String resultName = "S";
    String resultUnit = "m\u00b2";
    /**
     * Labels appended after the radius column, in array order; here the single superscript two
     * squares r.
     */
    String[] closingOperators = {"\u00b2"};
    String legend = "S:SURFACE  PI:const  r:Radius";

    /**
     * Minimum size, in pixels, given to the content layout in onCreateView.
     */
    int minWidth = 400;
    int minHeight = 800;

    /**
     * With π and r = 2: 4 * 3.14159 * 2 * 2 ≈ 50.27.
     */
    double result(double pi, double radius) {
        return 4 * pi * radius * radius;
    }

    /**
     * Inverse of result(): S ≈ 50.27 gives sqrt(50.27 / 12.566) ≈ 2.
     */
    double radius(double pi, double result) {
        return Math.sqrt(result / (4 * pi));
    }

    /**
     * A column counts as filled by the length of its text alone, not by whether that text parses
     * as a number.
     */
    boolean hasExactlyTwoFilled() {
        int filled = 0;
        for (ColonePhy column : new ColonePhy[]{resultPhy, piPhy, radiusPhy}) {
            filled += column.valueView.getText().length() != 0 ? 1 : 0;
        }
        return filled == 2;
    }

    public void solve() {
        double resultValue = resultPhy.getVariable();
        double piValue = piPhy.getVariable();
        double radiusValue = radiusPhy.getVariable();
        // Zero, one or three filled columns all stop here with the same message, so no column is
        // overwritten.
        if (!hasExactlyTwoFilled()) {
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
            return;
        }
        // S empty: needs r > 0; for example r = 2 fills S ≈ 50.27, while r of zero or below shows
        // the check message and leaves S empty.
        if (resultPhy.valueView.getText().length() == 0) {
            if (radiusValue > 0) {
                resultPhy.setVariable(result(piValue, radiusValue));
            } else {
                showCheckError();
            }
        }
        // r empty: needs S > 0. With exactly two columns filled, at most one of these two branches
        // runs, and if π is the empty column neither runs and nothing is shown.
        if (radiusPhy.valueView.getText().length() == 0) {
            if (resultValue > 0) {
                radiusPhy.setVariable(radius(piValue, resultValue));
            } else {
                showCheckError();
            }
        }
    }

    public void reset() {
        // clearValue is called on every column, π's included.
        resultPhy.clearValue();
        piPhy.clearValue();
        radiusPhy.clearValue();
    }

    public void showCheckError() {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (ItemSelectionCallback) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultPhy = new ColonePhy(getActivity());
        // The ids 11, 111 and 1111 set here are the keys onCreateView passes to findViewById;
        // changing one means changing it in both places.
        resultPhy.valueView.setId(11);
        piPhy = new ColonePhy(getActivity());
        piPhy.valueView.setId(111);
        radiusPhy = new ColonePhy(getActivity());
        radiusPhy.valueView.setId(1111);
    }

    /**
     * Each call appends to the right of what the layout already holds, so call order is
     * left-to-right order on screen.
     */
    void addOperator(LinearLayout layout, String name) {
        OperationPhy operator = new OperationPhy(getActivity());
        operator.setName(name);
        layout.addView(operator);
    }

    /**
     * The column passed in is the fragment's own instance; its colour is set only after it has
     * been added to the layout.
     */
    void addColumn(LinearLayout layout, ColonePhy column, String name, String unit, int color) {
        column.setName(name);
        column.setUnite(unit);
        layout.addView(column);
        column.setColoneBackgroundColor(color);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requests landscape every time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        TextView titleView = new TextView(getActivity());
        titleView.setTextSize(20);
        titleView.setText(title);
        TextView instructionsView = new TextView(getActivity());
        instructionsView.setTextSize(15);
        instructionsView.setText("Touch the variables to change their values (scroll for small screens).");

        Button resetButton = new Button(getActivity());
        resetButton.setText("Reset");
        resetButton.setOnClickListener(new SphereSurfaceResetClick(this));
        Button solveButton = new Button(getActivity());
        solveButton.setText("Solve");
        solveButton.setOnClickListener(new SphereSurfaceSolveClick(this));
        LinearLayout buttonsLayout = new LinearLayout(getActivity());
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(resetButton);
        buttonsLayout.addView(solveButton);

        LinearLayout formulaLayout = new LinearLayout(getActivity());
        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        formulaScrollView.addView(formulaLayout);
        ImageView sphereImageView = new ImageView(getActivity());
        sphereImageView.setImageDrawable(getResources().getDrawable(R.drawable.sphere));
        formulaLayout.addView(sphereImageView);
        // After the image the row reads S = 4 * π * r, followed by the closing operators.
        addColumn(formulaLayout, resultPhy, resultName, resultUnit, Color.rgb(100, 125, 250));
        addOperator(formulaLayout, "=");
        addOperator(formulaLayout, "4");
        addOperator(formulaLayout, "*");
        addColumn(formulaLayout, piPhy, "\u03c0", "no/dim", Color.rgb(255, 255, 151));
        addOperator(formulaLayout, "*");
        addColumn(formulaLayout, radiusPhy, "r", "m", Color.rgb(144, 238, 144));
        for (String name : closingOperators) {
            addOperator(formulaLayout, name);
        }
        // π's column receives Math.PI only after it has been added to the layout.
        piPhy.setConstant(true, Math.PI);

        TextView legendView = new TextView(getActivity());
        legendView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Fixed at 1200 pixels wide; the horizontal scroll view lets the legend be read on
        // narrower screens.
        legendView.setMinimumWidth(1200);
        legendView.setMaxWidth(1200);
        legendView.setTextSize(18);
        legendView.setText(legend);
        HorizontalScrollView legendScrollView = new HorizontalScrollView(getActivity());
        legendScrollView.addView(legendView);

        LinearLayout contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        contentLayout.addView(titleView);
        contentLayout.addView(instructionsView);
        contentLayout.addView(formulaScrollView);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(legendScrollView);
        // Inflated with a null parent and then added to contentLayout; the cast needs the layout's
        // root view to be a LinearLayout.
        LinearLayout admobView = (LinearLayout) inflater.inflate(R.layout.admob_layout, null);
        admobView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(admobView);

        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.setBackgroundColor(Color.rgb(200, 200, 200));
        scrollView.addView(contentLayout);
        // findViewById searches the finished hierarchy, so these lookups must come after the
        // columns have been added to it; an id that is not found returns null, and this call would
        // then throw.
        scrollView.findViewById(11).setOnClickListener(new SphereSurfaceResultClick(this));
        scrollView.findViewById(111).setOnClickListener(new SphereSurfacePiClick(this));
        scrollView.findViewById(1111).setOnClickListener(new SphereSurfaceRadiusClick(this));
        return scrollView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(java.util.Arrays.asList(resultPhy, piPhy, radiusPhy));
    }
}
