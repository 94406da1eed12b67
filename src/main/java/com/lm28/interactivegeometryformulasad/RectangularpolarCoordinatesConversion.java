/*
 * Converts between rectangular (x, y) and polar (r, θ) coordinates on a fragment whose screen is
 * built in code. onCreate makes the four ColonePhy columns once and gives their value views fixed
 * ids. onCreateView lays the columns out between OperationPhy symbols, records them in fieldList
 * and wires click listeners by those ids. The Solve and Reset buttons hand control to listener
 * objects built with this fragment; solve() needs exactly two filled fields and fills the other
 * pair. onDestroyView detaches the columns and empties fieldList so that the next view can add
 * them again.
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

public class RectangularpolarCoordinatesConversion extends Fragment {

    /**
     * Value columns for the two coordinate pairs; they are created in onCreate and reused by every
     * view this fragment instance builds.
     */
    ColonePhy xField;
    ColonePhy yField;
    ColonePhy rField;
    ColonePhy thetaField;

    private LinearLayout contentLayout;
    private int topMargin = 0;
    private int leftMargin = 0;
    TextView infoText;
    ScrollView scrollView;
    private FragmentActivity activity;

    /**
     * Symbol cells placed between the value columns to spell "(x,y)=(r,θ)"; only their text is
     * set.
     */
    private OperationPhy firstOpenParen, firstComma, firstCloseParen, equalsSign, secondOpenParen, secondComma, secondCloseParen;
    /**
     * Raw list of the four columns in the order x, y, r, θ, filled by onCreateView;
     * hasExactlyTwoFilled reads indices 0 to 3, so the list must hold all four before solve()
     * runs.
     */
    private LinkedList fieldList;
    // The attached activity, which must implement ItemSelectionCallback
    ItemSelectionCallback callback;
    // Minimum size of the content layout, in pixels.
    int minWidth = 400;
    int minHeight = 800;

    private LinearLayout.LayoutParams layoutParams;

    //constructor
    public RectangularpolarCoordinatesConversion() {

        // The list is made once per fragment instance; onDestroyView empties it and each new view
        // refills it.
        this.fieldList = new LinkedList();
    }

    // Attaches the click listeners to the variable fields, found by their ids.
    void setupClickListeners(ViewGroup myViewGroup) {

        // These are the ids onCreate gives to the value views. If the group does not yet contain
        // the columns, a lookup returns null and the setOnClickListener calls below throw.
        TextView xFieldView = (TextView) myViewGroup.findViewById(11);
        TextView yFieldView = (TextView) myViewGroup.findViewById(111);
        TextView rFieldView = (TextView) myViewGroup.findViewById(1111);
        TextView thetaFieldView= (TextView) myViewGroup.findViewById(11111);

        xFieldView.setOnClickListener(new RectXClickListener(this));
        yFieldView.setOnClickListener(new RectYClickListener(this));
        rFieldView.setOnClickListener(new RectRClickListener(this));
        thetaFieldView.setOnClickListener(new RectThetaClickListener(this));

        myViewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Counts the columns whose value text is non-empty and returns true only when the count is
     * exactly 2, for example x and y filled with r and θ blank. Any text counts as filled, because
     * the content is not parsed here. It throws if fieldList holds fewer than four entries.
     */
    public boolean hasExactlyTwoFilled () {
        boolean filled;
        int numberFilled = 0;

        for (int i = 0; i < 4; i++) {
            filled = ((ColonePhy) fieldList.get(i)).valueView.getText().toString().length() != 0;
            if (filled) {
                numberFilled++;
            }
        }
        return (numberFilled == 2);
    }

    public void solve() {
        // All four values are read before the count check; only the branches below decide which of
        // them are used.
        double x = xField.getVariable();
        double y = yField.getVariable();
        double r = rField.getVariable();
        double theta = thetaField.getVariable();

        // Any two filled fields pass this check, but only the pairs (x, y) and (r, θ) lead to a
        // result. With one field from each pair, for example x and r, both branches below are
        // skipped and no field changes.
        if (hasExactlyTwoFilled ()) {

            // Polar to rectangular runs when x and y are both blank, so r and θ are the filled
            // pair. A radius of zero or less is rejected. Example: r = 2, θ = π/2 gives x ≈ 0 and
            // y = 2.
            if (xField.valueView.getText().toString().length() == 0 && yField.valueView.getText().toString().length() == 0) {
                if (r >0) {
                    xField.setVariable(r * Math.cos(theta));
                    yField.setVariable(r * Math.sin(theta));
                }else{
                    showCheckError();
                }
            }
            // Rectangular to polar runs when r and θ are both blank. The origin is rejected
            // because it has no angle. Example: x = 3, y = 4 gives r = 5 and θ = atan(4/3) ≈
            // 0.927.
            if (rField.valueView.getText().toString().length() == 0 && thetaField.valueView.getText().toString().length() == 0) {
                if (x*x + y*y != 0){
                    rField.setVariable(Math.sqrt((x*x + y*y)));
                    // The axis cases are picked first, so atan(y/x) only runs with x nonzero. For
                    // x < 0, atan gives an angle in the opposite half-plane, so the result is
                    // shifted by π. For x = -1, y = 1 this gives atan(-1) + π = 3π/4; for x = -1,
                    // y = -1 it gives π/4 − π = −3π/4. This keeps θ within (−π, π].
                    if (x == 0 && y > 0){thetaField.setVariable(Math.PI/2);}
                    else if (x == 0 && y < 0){thetaField.setVariable(-Math.PI/2);}
                    else if (x > 0 && y == 0){thetaField.setVariable(0);}
                    else if (x < 0 && y == 0){thetaField.setVariable(Math.PI);}
                    else if (x < 0 && y > 0){thetaField.setVariable((Math.atan(y/x))+ Math.PI);}
                    else if (x < 0 && y < 0){thetaField.setVariable((Math.atan(y/x))- Math.PI);}
                    else {thetaField.setVariable(Math.atan(y/x));}
                }else {
                    showCheckError();
                }
            }


        } else {
            // Shown for any count other than two, including all four filled.
            Toast.makeText(getActivity(), "Please enter (x,y) or (r,\u03b8)!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the four columns; fieldList and the layout stay as they are.
     */
    public void reset() {

        xField.clearValue();
        yField.clearValue();
        rField.clearValue();
        thetaField.clearValue();
    }


    /**
     * Used by each rejected branch in solve(); the fields are left unchanged in that case.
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
     * The columns are built before any view exists, so their ids are set once; onCreateView and
     * setupClickListeners rely on these ids.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        xField = new ColonePhy(getActivity());
        xField.valueView.setId(11);
        yField = new ColonePhy(getActivity());
        yField.valueView.setId(111);
        rField = new ColonePhy(getActivity());
        rField.valueView.setId(1111);
        thetaField = new ColonePhy(getActivity());
        thetaField.valueView.setId(11111);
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
        title.setText("RECTANGULAR-POLAR COORDINATES CONVERSION");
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

        reset.setOnClickListener(new RectResetListener(this));
        solveButton.setOnClickListener(new RectSolveListener(this));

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
        Drawable formulaDrawable = getResources().getDrawable(R.drawable.coorrecpol);
        formulaImage.setImageDrawable(formulaDrawable);
        formulaImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        formulaLinearLayout.addView(formulaImage);

        firstOpenParen = new OperationPhy(getActivity());
        firstOpenParen.setName("(");
        formulaLinearLayout.addView(firstOpenParen);

        // These add calls set the list order x, y, r, θ that hasExactlyTwoFilled counts over. Each
        // column joins the list and the formula row at the same point.
        fieldList.add(xField);
        xField.setName("x");
        xField.setUnite("m");
        formulaLinearLayout.addView(xField);
        xField.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        firstComma = new OperationPhy(getActivity());
        firstComma.setName(",");
        formulaLinearLayout.addView(firstComma);

        fieldList.add(yField);
        yField.setName("y");
        yField.setUnite("m");
        formulaLinearLayout.addView(yField);
        yField.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        firstCloseParen = new OperationPhy(getActivity());
        firstCloseParen.setName(")");
        formulaLinearLayout.addView(firstCloseParen);

        equalsSign = new OperationPhy(getActivity());
        equalsSign.setName("=");
        formulaLinearLayout.addView(equalsSign);

        secondOpenParen = new OperationPhy(getActivity());
        secondOpenParen.setName("(");
        formulaLinearLayout.addView(secondOpenParen);

        fieldList.add(rField);
        rField.setName("r");
        rField.setUnite("m");
        formulaLinearLayout.addView(rField);
        rField.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        secondComma = new OperationPhy(getActivity());
        secondComma.setName(",");
        formulaLinearLayout.addView(secondComma);

        fieldList.add(thetaField);
        thetaField.setName("\u03b8");
        thetaField.setUnite("rad");
        formulaLinearLayout.addView(thetaField);
        thetaField.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        secondCloseParen = new OperationPhy(getActivity());
        secondCloseParen.setName(")");
        formulaLinearLayout.addView(secondCloseParen);

        infoText.setTextSize(18);
        infoText.setText("x:x-coordinate  y:y-coordinate  r:radius  \u03b8:angle");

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
        // four again.
        fieldList.clear();
    }
}
