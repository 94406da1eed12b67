/*
 * Shows the circle sector area formula A = (r² · α) / 2 with α in radians, and solves for
 * whichever of A, r or α is the single empty value. onCreate creates the three value columns once
 * and gives their value text views ids 11, 111 and 1111. onCreateView places them with operator
 * labels, appends them to variables, and finds the ids again to attach click listeners. solve()
 * checks ranges on the two known values, writes the third column or shows a toast, and
 * onDestroyView detaches the columns for reuse. Unlike the two circle screens, this one has no
 * constant column, so all three columns can be entered or solved.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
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

public class CircleSectorArea extends Fragment {

    /**
     * The host activity, cast in onAttach.
     */
    ItemSelectionCallback listener;
    private OperationPhy equalsOp;
    private OperationPhy timesOp;
    private FragmentActivity hostActivity;
    private OperationPhy squareOp;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams layoutParams;
    private int marginTop = 0;
    private int marginLeft = 0;
    /**
     * Appended by onCreateView in the order A, r, α, which is the order hasExactlyTwoFilled
     * indexes. The list is raw, so each read needs a cast.
     */
    private LinkedList variables = new LinkedList();

    ScrollView scrollView;
    ColonePhy areaPhy;
    ColonePhy radiusPhy;
    ColonePhy anglePhy;
    private OperationPhy divideOp;
    private OperationPhy twoOp;
    TextView formulaView;
    /**
     * The parentheses are labels only. solve() keeps its own operator order.
     */
    private OperationPhy openParenOp;
    private OperationPhy closeParenOp;

    /**
     * Minimum sizes in pixels for the title, instruction, button and content layouts.
     */
    int minWidth = 400;
    int minHeight = 800;

    /**
     * Here id 111 belongs to the radius and 1111 to the angle, following the assignment in
     * onCreate. The columns must already be inside newView, or a lookup returns null and
     * setOnClickListener throws.
     */
    void setupClickListeners(ViewGroup newView){

        TextView areaPhysics = (TextView) newView.findViewById(11);
        TextView radiusPhysics = (TextView) newView.findViewById(111);
        TextView anglePhysics = (TextView) newView.findViewById(1111);

        // Each listener gets this fragment, which gives it access to the fragment's fields and
        // public methods.
        areaPhysics.setOnClickListener(new CircleSectorAreaFirstClickListener(this));
        radiusPhysics.setOnClickListener(new CircleSectorAreaSecondClickListener(this));
        anglePhysics.setOnClickListener(new CircleSectorAreaThirdClickListener(this));

        // The root fills its parent's width and wraps its content's height.
        newView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Counts filled value texts among the first three entries of variables. The list is filled in
     * onCreateView, so a call before that throws on get(i). onDestroyView empties it, and the next
     * onCreateView fills it again.
     */
    public boolean hasExactlyTwoFilled(){
        int totalFilled = 0;
        for(int i=0; i<3; i++){

            if(((ColonePhy)variables.get(i)).valueView.getText().toString().length() != 0){
                totalFilled ++;
            }
        }

        return totalFilled == 2;
    }


    public void solve(){
        // All three numbers are read before the fill check. The empty text alone picks the branch.
        double areaValue = areaPhy.getVariable();
        double radiusValue = radiusPhy.getVariable();
        double angleValue = anglePhy.getVariable();

        // Only one text is empty, so exactly one of the three branches below runs.
        if (hasExactlyTwoFilled()){
            if(areaPhy.valueView.getText().toString().length() == 0) {
                // The angle must lie strictly between 0 and 2π, that is, a sector smaller than the
                // whole circle.
                if(radiusValue > 0 && angleValue > 0 && angleValue < 2 * Math.PI) {
                    // Example: r = 3 and α = 1 give A = 9 · 1 / 2 = 4.5.
                    double newAreaValue = radiusValue * radiusValue * angleValue / 2;
                    areaPhy.setVariable(newAreaValue);
                }

                else{
                    showCheckError();
                }
            }

            if(radiusPhy.valueView.getText().toString().length() == 0) {
                // α > 0 also keeps the division below from dividing by zero.
                if(areaValue > 0 && angleValue > 0 && angleValue < 2 * Math.PI) {
                    // This inverts the area formula. Example: A = 4.5 and α = 1 give r = √(9 / 1)
                    // = 3.
                    double newRadius = Math.sqrt(2 * areaValue / angleValue);
                    radiusPhy.setVariable(newRadius);
                }

                else{
                    showCheckError();
                }
            }

            if(anglePhy.valueView.getText().toString().length() == 0) {
                // The resulting angle is tested before it is stored. With A = 20 and r = 2 it
                // would be 10, which is above 2π ≈ 6.283, so the toast is shown instead.
                if(radiusValue > 0 && areaValue > 0 && 2 * areaValue / (radiusValue * radiusValue) < 2 * Math.PI) {
                    // Example: A = 3.1416 and r = 2 give α = 6.2832/4 ≈ 1.5708. The result must
                    // stay below 2π, as the angle does in the other branches.
                    double newAngle = 2 * areaValue / (radiusValue * radiusValue);
                    anglePhy.setVariable(newAngle);
                }

                else{
                    showCheckError();
                }


            }

        }

        else{
            // Shown unless exactly two of the three texts are filled.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    public void reset(){
        // Clears all three columns, returning the screen to three unknowns.
        areaPhy.clearValue();
        radiusPhy.clearValue();
        anglePhy.clearValue();
    }

    public void showCheckError(){
        // Shared by all three solve branches when a range check fails.
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);

        // A host that does not implement ItemSelectionCallback fails at attach time, and the message
        // names the activity.
        try{
            listener = (ItemSelectionCallback) getActivity();

        }
        catch(ClassCastException e){
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The columns are built once per fragment and reused by every onCreateView. The ids 11,
        // 111 and 1111 tie them to the lookups in setupClickListeners.
        areaPhy = new ColonePhy(getActivity());
        areaPhy.valueView.setId(11);

        radiusPhy = new ColonePhy(getActivity());
        radiusPhy.valueView.setId(111);

        anglePhy = new ColonePhy(getActivity());
        anglePhy.valueView.setId(1111);


    }
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Landscape orientation is requested each time the view is built.
        hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        //GENERAL
        TextView titlePhysics = new TextView(getActivity());
        titlePhysics.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView instructionsView = new TextView(getActivity());
        instructionsView.setText("Touch the variables to change their values (scroll for small screens).");
        instructionsView.setTextSize(15);

        titlePhysics.setTextSize(20);
        titlePhysics.setText("CIRCLE SECTOR AREA");
        titlePhysics.setClickable(false);
        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(titlePhysics);

        LinearLayout instuctionsLayout = new LinearLayout(getActivity());
        instuctionsLayout.setMinimumWidth(minWidth);
        instuctionsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        instuctionsLayout.addView(instructionsView);

        //BUTTONSLAYOUT
        Button resetButton = new Button(getActivity());
        Button solveButton = new Button(getActivity());
        resetButton.setText("Reset");
        solveButton.setText("Solve");
        LinearLayout buttonsLayout = new LinearLayout(getActivity());
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(resetButton);
        buttonsLayout.addView(solveButton);


        LinearLayout formulaLayout = new LinearLayout(getActivity());

        // The legend scrolls on its own, so its 1200 px width does not stretch the page.
        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        formulaScrollView.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        formulaView = new TextView(getActivity());
        formulaView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Equal minimum and maximum widths fix the legend at 1200 px.
        formulaView.setMinimumWidth(1200);

        formulaView.setMaxWidth(1200);
        formulaLayout.addView(formulaView);

        // Both button listeners hold this fragment, so they can reach reset and solve.
        resetButton.setOnClickListener(new CircleSectorAreaResetListener(this));
        solveButton.setOnClickListener(new CircleSectorAreaSolveListener(this));

        //LAYOUT
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // This formula row is the widest of the three screens, with the image, three columns and
        // seven operators, so it scrolls sideways.
        HorizontalScrollView mainContentScrollView = new HorizontalScrollView(getActivity());
        mainContentScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout mainContentLayout = new LinearLayout(getActivity());
        mainContentScrollView.addView(mainContentLayout);
        mainContentLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        //PHYSICS
        ImageView circleImageView = new ImageView(getActivity());
        // This screen uses the circlesector drawable.
        Drawable circleDrawable = getResources().getDrawable(R.drawable.circlesector);
        circleImageView.setImageDrawable(circleDrawable);
        circleImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mainContentLayout.addView(circleImageView);


        // The adds must keep the order A, r, α for hasExactlyTwoFilled. They rely on onDestroyView
        // having detached the columns, because a view with a parent cannot be added again.
        variables.add(areaPhy);
        areaPhy.setName("A");
        areaPhy.setUnite("m²");
        mainContentLayout.addView(areaPhy);
        areaPhy.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOp = new OperationPhy(getActivity());
        equalsOp.setName("=");
        mainContentLayout.addView(equalsOp);

        // Together with the columns, the labels from here on spell A = ( r ² * α ) / 2 from left
        // to right.
        openParenOp = new OperationPhy(getActivity());
        openParenOp.setName("(");
        mainContentLayout.addView(openParenOp);

        variables.add(radiusPhy);
        radiusPhy.setName("r");
        radiusPhy.setUnite("m");
        mainContentLayout.addView(radiusPhy);
        radiusPhy.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        squareOp = new OperationPhy(getActivity());
        squareOp.setName("²");
        mainContentLayout.addView(squareOp);

        timesOp = new OperationPhy(getActivity());
        timesOp.setName("*");
        mainContentLayout.addView(timesOp);

        variables.add(anglePhy);
        anglePhy.setName("α");
        anglePhy.setUnite("rad");
        mainContentLayout.addView(anglePhy);
        anglePhy.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        closeParenOp = new OperationPhy((getActivity()));
        closeParenOp.setName(")");
        mainContentLayout.addView(closeParenOp);

        divideOp = new OperationPhy(getActivity());
        divideOp.setName("/");
        mainContentLayout.addView(divideOp);

        twoOp = new OperationPhy(getActivity());
        twoOp.setName("2");
        mainContentLayout.addView(twoOp);



        // No setConstant call is made here, so none of the columns is fixed.
        formulaView.setTextSize(18);
        formulaView.setText("A:AREA  r:Radius  α:Angle");

        // LOAD ADMOB
        contentLayout.addView(titleLayout);
        contentLayout.addView(instuctionsLayout);
        contentLayout.addView(mainContentScrollView);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(formulaScrollView);

        LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout_ attributes from the XML are ignored.
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        LinearLayout admobView = (LinearLayout)inflater1.inflate(R.layout.admob_layout, null);
        admobView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(admobView);

        ScrollView scrollViewLayout = new ScrollView(getActivity());
        scrollViewLayout.addView(contentLayout);

        // This runs after every column has been added under scrollViewLayout, so all three ids are
        // found.
        setupClickListeners(scrollViewLayout);




        return scrollViewLayout;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(variables);
        // Emptied so that the next onCreateView's appends leave exactly the three entries A, r, α.
        variables.clear();
    }
}
