/*
 * Shows the circle perimeter formula P = 2 · π · r as value columns between operator labels, and
 * solves for P or r when exactly one of the two texts is empty. onCreate builds the three value
 * columns once and gives their value text views ids 11, 111 and 1111. onCreateView lays them out
 * with the operators, appends them to variables in display order, and finds them by id again to
 * attach click listeners. solve() reads and writes those same columns, reset() clears them, and
 * onDestroyView detaches them so a later onCreateView can reuse them.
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

public class CirclePerimeter extends Fragment {

    /**
     * The host activity, cast to ItemSelectionCallback in onAttach.
     */
    ItemSelectionCallback listener;
    private OperationPhy equalsOp;
    private OperationPhy timesOp;
    private FragmentActivity hostActivity;
    private OperationPhy twoOp;
    private OperationPhy secondTimesOp;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams layoutParams;
    private int marginTop = 0;
    private int marginLeft = 0;
    /**
     * Filled by onCreateView in the order P, π, r. This is the order hasExactlyTwoFilled indexes.
     * The list is raw, so each read needs a cast.
     */
    private LinkedList variables = new LinkedList();

    ScrollView scrollView;
    ColonePhy perimeterPhy;
    ColonePhy piPhy;
    ColonePhy radiusPhy;
    TextView formulaView;

    /**
     * Minimum sizes in pixels for the title, instruction, button and content layouts.
     */
    int minWidth = 400;
    int minHeight = 800;

    /**
     * Finds each value text view by its onCreate id and sets its listener. The columns must
     * already be in newView's tree, or findViewById returns null and setOnClickListener throws
     * NullPointerException.
     */
    void setupClickListeners(ViewGroup newView){

        TextView perimeterPhysics = (TextView) newView.findViewById(11);
        TextView piPhysics = (TextView) newView.findViewById(111);
        TextView radiusPhysics = (TextView) newView.findViewById(1111);

        // The fragment is passed to each listener so the listener can reach its fields and public
        // methods.
        perimeterPhysics.setOnClickListener(new CirclePerimeterFirstClickListener(this));
        piPhysics.setOnClickListener(new CirclePerimeterClickListener01(this));
        radiusPhysics.setOnClickListener(new CirclePerimeterClickListener02(this));

        // The root fills its parent's width and wraps its content's height.
        newView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Counts filled value texts among the first three entries of variables. onCreateView must have
     * filled the list first, or get(i) throws. onDestroyView empties it, and the next onCreateView
     * fills it again.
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
        // The numbers are read before the fill check. The empty text alone decides which column is
        // solved.
        double perimeterValue = perimeterPhy.getVariable();
        double piValue = piPhy.getVariable();
        double radiusValue = radiusPhy.getVariable();

        // With exactly one empty text, at most one branch below runs. An empty π column matches no
        // branch, so nothing is set.
        if (hasExactlyTwoFilled()){
            if(perimeterPhy.valueView.getText().toString().length() == 0) {

                // Radius must be positive, otherwise the toast below is shown and P stays empty.
                if(radiusValue > 0) {
                    // This uses Math.PI directly, whatever the π column holds. Example: r = 3
                    // gives P = 2 · 3.14159 · 3 ≈ 18.850.
                    double newPerimeterValue = 2 * Math.PI * radiusValue;
                    perimeterPhy.setVariable(newPerimeterValue);
                }

                else{
                    showCheckError();
                }

            }

            if(radiusPhy.valueView.getText().toString().length() == 0) {
                // A perimeter of zero or less is rejected, so r is set only to a positive value.
                if(perimeterValue > 0) {
                    // This inverts P = 2πr. Example: P = 18.850 gives r = 18.850 / 6.2832 ≈ 3.0.
                    double newRadius = perimeterValue / (2 * Math.PI);
                    radiusPhy.setVariable(newRadius);
                }

                else{
                    showCheckError();
                }


            }


        }

        else{
            // Shown when the number of filled texts is anything but two.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    public void reset(){
        // Clears all three columns in the same way, including the π column.
        perimeterPhy.clearValue();
        piPhy.clearValue();
        radiusPhy.clearValue();
    }

    public void showCheckError(){
        // Used by both solve branches when their input is not positive.
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);

        // A host that does not implement ItemSelectionCallback fails here on attach, with the
        // activity named in the message.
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


        // The columns are created once per fragment, so each view rebuild reuses the same objects.
        // Ids 11, 111 and 1111 are the keys setupClickListeners searches for.
        perimeterPhy = new ColonePhy(getActivity());
        perimeterPhy .valueView.setId(11);


        piPhy = new ColonePhy(getActivity());
        piPhy.valueView.setId(111);

        radiusPhy = new ColonePhy(getActivity());
        radiusPhy.valueView.setId(1111);


    }


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Landscape is requested every time the view is built.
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
        titlePhysics.setText("CIRCLE PERIMETER");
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

        // The legend scrolls sideways on its own, so its fixed 1200 px width does not widen the
        // page.
        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        formulaScrollView.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        formulaView = new TextView(getActivity());
        formulaView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Matching minimum and maximum widths of 1200 px fix the legend's width.
        formulaView.setMinimumWidth(1200);

        formulaView.setMaxWidth(1200);
        formulaLayout.addView(formulaView);

        // The button listeners hold this fragment, through which they can reach reset and solve.
        resetButton.setOnClickListener(new CirclePerimeterResetListener(this));
        solveButton.setOnClickListener(new CirclePerimeterSolveListener(this));

        //LAYOUT
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // The formula row, with the image, three columns and four operators, scrolls sideways when
        // it is wider than the screen.
        HorizontalScrollView mainContentScrollView = new HorizontalScrollView(getActivity());
        mainContentScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout mainContentLayout = new LinearLayout(getActivity());
        mainContentScrollView.addView(mainContentLayout);
        mainContentLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        //PHYSICS
        ImageView circleImageView = new ImageView(getActivity());
        Drawable circleDrawable = getResources().getDrawable(R.drawable.circle);
        circleImageView.setImageDrawable(circleDrawable);
        circleImageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mainContentLayout.addView(circleImageView);


        // The adds must keep the order P, π, r for hasExactlyTwoFilled. A view already in a parent
        // cannot be added again, so these adds rely on onDestroyView having detached the columns.
        variables.add(perimeterPhy);
        perimeterPhy.setName("P");
        perimeterPhy.setUnite("m");
        mainContentLayout.addView(perimeterPhy);
        perimeterPhy.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOp = new OperationPhy(getActivity());
        equalsOp.setName("=");
        mainContentLayout.addView(equalsOp);

        // Together with the columns, the operator labels spell P = 2 * π * r from left to right.
        twoOp = new OperationPhy(getActivity());
        twoOp.setName("2");
        mainContentLayout.addView(twoOp);

        timesOp = new OperationPhy(getActivity());
        timesOp.setName("*");
        mainContentLayout.addView(timesOp);

        variables.add(piPhy);
        piPhy.setName("π");
        piPhy.setUnite("no/dim");
        mainContentLayout.addView(piPhy);
        piPhy.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        secondTimesOp = new OperationPhy(getActivity());
        secondTimesOp.setName("*");
        mainContentLayout.addView(secondTimesOp);

        variables.add(radiusPhy);
        radiusPhy.setName("r");
        radiusPhy.setUnite("m");
        mainContentLayout.addView(radiusPhy);
        radiusPhy.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        // The π column is given Math.PI, although the perimeter branch computes with Math.PI
        // directly.
        piPhy.setConstant(true, Math.PI);

        formulaView.setTextSize(18);
        formulaView.setText("P:PERIMETER  PI:const  r:radius");

        // LOAD ADMOB
        contentLayout.addView(titleLayout);
        contentLayout.addView(instuctionsLayout);
        contentLayout.addView(mainContentScrollView);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(formulaScrollView);

        LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflating without a parent drops the root's layout_ attributes from the XML. The root
        // must be a LinearLayout, or the cast throws.
        LinearLayout admobView = (LinearLayout)inflater1.inflate(R.layout.admob_layout, null);
        admobView.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(admobView);

        ScrollView scrollViewLayout = new ScrollView(getActivity());
        // Unlike the circle area screen, this outer ScrollView gets no background colour of its
        // own.
        scrollViewLayout.addView(contentLayout);

        // This must follow the addView calls above, so the id lookups can find the columns.
        setupClickListeners(scrollViewLayout);




        return scrollViewLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(variables);
        // Emptied so that the next onCreateView's appends leave exactly three entries.
        variables.clear();
    }
}
