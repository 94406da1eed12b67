/*
 * Solves α = atan((y2 − y1)/(x2 − x1)) for whichever one of its five variables is left empty, on a
 * fragment whose screen is built in code. onCreate makes the five ColonePhy columns once with
 * fixed ids. onCreateView lays them out between OperationPhy symbols, appends them to fieldList
 * and wires click listeners by those ids. Listener objects for Solve and Reset call back into
 * solve() and reset(); solve() requires exactly four filled fields and computes the fifth.
 * onDestroyView detaches the columns and empties fieldList so that a later view can add them
 * again.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

public class SlopeBetween2Points extends Fragment {

    /**
     * Columns for the angle α and the two points; they are made in onCreate and reused by each
     * view this fragment builds.
     */
    ColonePhy alphaField;
    ColonePhy x1Field;
    ColonePhy y1Field;
    ColonePhy x2Field;
    ColonePhy y2Field;

    private LinearLayout contentLayout;
    private int topMargin = 0;
    private int leftMargin = 0;
    TextView infoText;
    ScrollView scrollView;
    private FragmentActivity activity;

    /**
     * Symbol cells that spell out the formula between the columns; only their text is set.
     */
    private OperationPhy equalsSign, atanOpen, minusSign, divideOperator, minusSign2, closeParens;
    /**
     * Raw list of the five columns in the order α, y2, y1, x2, x1, filled by onCreateView;
     * hasExactlyFourFilled reads indices 0 to 4, so all five must be present before solve() runs.
     */
    private LinkedList fieldList;
    // The attached activity, which must implement ItemSelectionCallback
    ItemSelectionCallback callback;
    // Minimum size of the content layout, in pixels.
    int minWidth = 400;
    int minHeight = 800;

    private LinearLayout.LayoutParams layoutParams;

    //constructor
    public SlopeBetween2Points() {

        // Made once per fragment instance; onDestroyView empties it and each new view refills it.
        this.fieldList = new LinkedList();
    }

    // Attaches the click listeners to the variable fields, found by their ids.
    void setupClickListeners(ViewGroup myViewGroup) {

        // The ids match those set in onCreate: α 11, y2 111, y1 1111, x2 11111, x1 111111. If the
        // columns are not yet in the group, a lookup returns null and the setOnClickListener calls
        // below throw.
        TextView alphaFieldView = (TextView) myViewGroup.findViewById(11);
        TextView y2FieldView = (TextView) myViewGroup.findViewById(111);
        TextView y1FieldView = (TextView) myViewGroup.findViewById(1111);
        TextView x2FieldView= (TextView) myViewGroup.findViewById(11111);
        TextView x1FieldView= (TextView) myViewGroup.findViewById(111111);

        alphaFieldView.setOnClickListener(new SlopeAlphaClickListener(this));
        y2FieldView.setOnClickListener(new SlopeY2ClickListener(this));
        y1FieldView.setOnClickListener(new SlopeY1ClickListener(this));
        x2FieldView.setOnClickListener(new SlopeX2ClickListener(this));
        x1FieldView.setOnClickListener(new SlopeX1ClickListener(this));

        myViewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Counts the columns with non-empty value text and returns true only for exactly four, which
     * leaves one blank column for solve() to fill. Five filled columns, or two blank ones, both
     * give false. It throws if fieldList holds fewer than five entries.
     */
    public boolean hasExactlyFourFilled () {
        boolean filled;
        int numberFilled = 0;

        for (int i = 0; i < 5; i++) {
            filled = ((ColonePhy) fieldList.get(i)).valueView.getText().toString().length() != 0;
            if (filled) {
                numberFilled++;
            }
        }
        return (numberFilled == 4);
    }

    public void solve() {
        // All five values are read up front, but the branch that fills a column never uses that
        // column's own value.
        double alpha = alphaField.getVariable();
        double y2 = y2Field.getVariable();
        double y1 = y1Field.getVariable();
        double x2 = x2Field.getVariable();
        double x1 = x1Field.getVariable();

        // With exactly one column blank, exactly one of the five branches below runs.
        if (hasExactlyFourFilled ()) {

            // Equal x values are rejected, so a vertical line is never computed, and Math.atan
            // gives α within (−π/2, π/2). Example: (x1, y1) = (1, 1) and (x2, y2) = (3, 3) give α
            // = atan(2/2) = π/4.
            if (alphaField.valueView.getText().toString().length() == 0) {
                if (x2 - x1 != 0){
                    alphaField.setVariable(Math.atan((y2-y1)/(x2-x1)));}
                else{
                    showCheckError();
                   }
            }
            if (x1Field.valueView.getText().toString().length() == 0) {
                // The tangent is zero at alpha = 0, where a level line fixes no x, so it is
                // rejected. Example: alpha = π/4, y2 = 3, y1 = 1, x2 = 3 gives x1 = 3 - 2/1 ≈ 1.
                if (alpha != 0) {
                    x1Field.setVariable(x2 -((y2-y1)/Math.tan(alpha)));
                }else{
                    showCheckError();
                }
            }
            if (x2Field.valueView.getText().toString().length() == 0) {
                // Uses the same zero-angle guard as x1. Example: α = π/4, y2 = 3, y1 = 1, x1 = 1
                // gives x2 ≈ 2/1 + 1 = 3.
                if (alpha != 0) {
                    x2Field.setVariable(((y2-y1)/Math.tan(alpha))+x1);
                }else{
                    showCheckError();
                }
            }
            if (y1Field.valueView.getText().toString().length() == 0) {
                // Only the exact doubles ±Math.PI/2 are rejected, where the tangent grows without
                // bound; an angle close to them passes. Example: α = π/4, y2 = 3, x2 = 3, x1 = 1
                // gives y1 ≈ 3 − 1·2 = 1.
                if (alpha != Math.PI/2 && alpha != -Math.PI/2) {
                    y1Field.setVariable(y2-(Math.tan(alpha)*(x2-x1)));
                }else{
                    showCheckError();
                }
            }
            if (y2Field.valueView.getText().toString().length() == 0) {
                // Example: α = π/4, y1 = 1, x2 = 3, x1 = 1 gives y2 ≈ 1 + 1·2 = 3.
                if (alpha != Math.PI/2 && alpha != -Math.PI/2) {
                    y2Field.setVariable(y1+(Math.tan(alpha)*(x2-x1)));
                }else{
                    showCheckError();
                }
            }



        } else {
            // Shown whenever the number of filled columns is not four.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears all five columns; fieldList and the layout are left unchanged.
     */
    public void reset() {

        alphaField.clearValue();
        y2Field.clearValue();
        y1Field.clearValue();
        x2Field.clearValue();
        x1Field.clearValue();
    }


    /**
     * Used by each rejected branch in solve(); the blank column stays empty in that case.
     */
    public void showCheckError() {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try { //check if the Activity attached to is an instance of the interface
            // Fails at attach time, with a message naming the activity, when it does not implement
            // ItemSelectionCallback.
            callback = (ItemSelectionCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    /**
     * The columns are built before any view exists, so their ids are fixed once;
     * setupClickListeners looks them up by these ids.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        alphaField = new ColonePhy(getActivity());
        alphaField.valueView.setId(11);
        y2Field = new ColonePhy(getActivity());
        y2Field.valueView.setId(111);
        y1Field = new ColonePhy(getActivity());
        y1Field.valueView.setId(1111);
        x2Field = new ColonePhy(getActivity());
        x2Field.valueView.setId(11111);
        x1Field = new ColonePhy(getActivity());
        x1Field.valueView.setId(111111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());
        activity = super.getActivity();

        // Landscape is requested again each time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin, topMargin, 0, 0);

        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView shortInstructions = new TextView(getActivity());

        //Short intructions to how to use the formulas
        shortInstructions.setText("Touch the variables to change their values (scroll for small screens).");
        shortInstructions.setTextSize(15);

        //Title is the formula name
        title.setTextSize(20);
        title.setText("SLOPE BETWEEN 2 POINTS");
        title.setClickable(false);

        LinearLayout titleArea = new LinearLayout(getActivity());
        titleArea.setOrientation(LinearLayout.HORIZONTAL);
        titleArea.setMinimumWidth(minWidth);
        titleArea.setGravity(Gravity.CENTER_HORIZONTAL);
        titleArea.addView(title);

        LinearLayout shortInstructionsArea = new LinearLayout(getActivity());
        shortInstructionsArea.setMinimumWidth(minWidth);
        shortInstructionsArea.setGravity(Gravity.CENTER_HORIZONTAL);
        shortInstructionsArea.addView(shortInstructions);

        Button reset = new Button(getActivity());
        Button solveButton = new Button(getActivity());


        reset.setText("Reset");
        solveButton.setText("Solve");

        LinearLayout buttonArea = new LinearLayout(getActivity());
        buttonArea.setMinimumWidth(minWidth);
        buttonArea.setOrientation(LinearLayout.HORIZONTAL);
        buttonArea.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonArea.addView(reset);
        buttonArea.addView(solveButton);

        LinearLayout infoLayout =new LinearLayout(getActivity());

        HorizontalScrollView  infoS = new HorizontalScrollView (getActivity());
        ViewGroup.LayoutParams infoSParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoS.setLayoutParams(infoSParams);
        infoS.addView(infoLayout);

        infoLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        infoText=new TextView(getActivity());
        infoText.setBackgroundColor(Color.rgb(255, 210, 179));
        // Equal minimum and maximum widths fix the legend at 1200 px; the horizontal scroll view
        // around it lets narrower screens scroll to the rest.
        infoText.setMinimumWidth(1200);
        infoText.setMaxWidth(1200);
        infoLayout.addView(infoText);

        reset.setOnClickListener(new SlopeResetListener(this));
        solveButton.setOnClickListener(new SlopeSolveListener(this));

        contentLayout = new LinearLayout(getActivity());

        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL); // keeps the content centered horizontally
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // The formula row sits in its own horizontal scroll view, so it can scroll sideways inside
        // the vertical scroll view.
        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        ViewGroup.LayoutParams formulaScrollParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        formulaScrollView.setLayoutParams(formulaScrollParams);

        LinearLayout formulaLinearLayout = new LinearLayout(getActivity());
        formulaScrollView.addView(formulaLinearLayout);

        formulaLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView formulaImage = new ImageView(getActivity());
        Drawable formulaDrawable = getResources().getDrawable(R.drawable.slope2points);
        formulaImage.setImageDrawable(formulaDrawable);
        formulaImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        formulaLinearLayout.addView(formulaImage);

        // These add calls set the list order α, y2, y1, x2, x1 that hasExactlyFourFilled counts
        // over; each column joins the list and the formula row at the same point.
        fieldList.add(alphaField);
        alphaField.setName("\u03b1");
        alphaField.setUnite("rad");
        formulaLinearLayout.addView(alphaField);
        alphaField.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsSign = new OperationPhy(getActivity());
        equalsSign.setName("=");
        formulaLinearLayout.addView(equalsSign);

        atanOpen = new OperationPhy(getActivity());
        atanOpen.setName("atan((");
        formulaLinearLayout.addView(atanOpen);

        fieldList.add(y2Field);
        y2Field.setName("y2");
        y2Field.setUnite("m");
        formulaLinearLayout.addView(y2Field);
        y2Field.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        minusSign = new OperationPhy(getActivity());
        minusSign.setName("-");
        formulaLinearLayout.addView(minusSign);

        fieldList.add(y1Field);
        y1Field.setName("y1");
        y1Field.setUnite("m");
        formulaLinearLayout.addView(y1Field);
        y1Field.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        divideOperator = new OperationPhy(getActivity());
        divideOperator.setName(")/(");
        formulaLinearLayout.addView(divideOperator);

        fieldList.add(x2Field);
        x2Field.setName("x2");
        x2Field.setUnite("m");
        formulaLinearLayout.addView(x2Field);
        x2Field.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        minusSign2 = new OperationPhy(getActivity());
        minusSign2.setName("-");
        formulaLinearLayout.addView(minusSign2);

        fieldList.add(x1Field);
        x1Field.setName("x1");
        x1Field.setUnite("m");
        formulaLinearLayout.addView(x1Field);
        x1Field.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        closeParens = new OperationPhy(getActivity());
        closeParens.setName("))");
        formulaLinearLayout.addView(closeParens);

        infoText.setTextSize(18);
        infoText.setText("\u03b1:Slope  y2:y-coordinate  y1:y-coordinate  x2:x-coordinate  x1:x-coordinate");

        contentLayout.addView(titleArea);
        contentLayout.addView(shortInstructionsArea);
        contentLayout.addView(formulaScrollView);
        contentLayout.addView(buttonArea);
        contentLayout.addView(infoS);
        LayoutInflater admobInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no parent given, the XML root's layout_ attributes are not applied; the inflated
        // view becomes the last child, below the legend.
        LinearLayout admobView = (LinearLayout) admobInflater.inflate(R.layout.admob_layout, null);
        admobView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(admobView);


        // The view returned is this local ScrollView, which wraps contentLayout.
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(contentLayout);

        // This call must follow the addView calls above, because the ids are searched for in this
        // view tree.
        setupClickListeners(scrollView);


        return scrollView;

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(fieldList);
        // Emptying the list keeps one entry per column, since the next onCreateView appends all
        // five again.
        fieldList.clear();
    }
}
