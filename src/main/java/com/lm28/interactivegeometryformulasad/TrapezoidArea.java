/*
 * Builds a landscape screen that shows the trapezoid area equation as a row of tappable value
 * boxes between operator labels, and fills in whichever box the user leaves blank. onCreate makes
 * the four ColonePhy boxes once and gives their value views fixed ids. onCreateView lays them out
 * in equation order, records them in variableCells, and then calls attachListeners, which finds
 * each box again by id to attach its click listener. solve reads the four values, uses
 * hasOneEmptyField to require exactly one blank box, and writes the rearranged formula's result
 * there or shows a toast. onDestroyView passes the boxes to ColonePhy.detachAll and empties
 * variableCells, so the same boxes can go into a fresh view.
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
 * Fragment that solves A = h*(a+b)/2 for whichever one of its four boxes is left empty. The host
 * activity must implement ItemSelectionCallback, or onAttach throws.
 */
public class TrapezoidArea extends Fragment {
    
    /**
     * Set in onAttach to the host activity, cast to ItemSelectionCallback.
     */
    ItemSelectionCallback listener;
   
    private FragmentActivity hostActivity;
    private LinearLayout contentLayout;
    
    // These are the variable boxes
    ColonePhy areaCell;
    ColonePhy heightCell;
    ColonePhy baseCell;
    ColonePhy topCell;
    
    // These are the representation of the equation in canvas
    private OperationPhy equalsSign;
    private OperationPhy multiplySign;
    private OperationPhy plusSign; 
    private OperationPhy openParen; 
    private OperationPhy closeParen; 
    private OperationPhy halfSign;
    
    ScrollView scrollView;
    private LinearLayout.LayoutParams layoutParams;
    
    TextView formulaView;
   
    private int marginTop = 0;
    private int marginLeft = 0;
   
    /**
     * Holds the boxes in the order onCreateView adds them: A, h, a, b. hasOneEmptyField reads
     * indices 0 to 3 by that order. onDestroyView empties the list so that a rebuilt view does not
     * append a second set of four.
     */
    private LinkedList variableCells = new LinkedList(); 
     
    /**
     * Minimum sizes in pixels, applied to the title, description, button and content layouts.
     */
    int minWidth = 400;
    int minHeight = 800;

    /**
     * Must run after the four boxes are inside rootView. findViewById searches only that tree, so
     * a box not yet added comes back null and its setOnClickListener call below throws.
     */
    void attachListeners(ViewGroup rootView) {
        // Ids 11, 111, 1111 and 11111 are the ones onCreate gives the value views of A, h, a and
        // b, in that order.
        final TextView areaCellView = (TextView) rootView.findViewById(11);
        final TextView heightCellView = (TextView) rootView.findViewById(111);
        final TextView baseCellView = (TextView) rootView.findViewById(1111);
        final TextView topCellView = (TextView) rootView.findViewById(11111);
        
        areaCellView.setOnClickListener(new AreaCellClickListener(this));
        heightCellView.setOnClickListener(new AreaHeightClickListener(this));
        baseCellView.setOnClickListener(new AreaBaseClickListener(this));
        topCellView.setOnClickListener(new AreaTopClickListener(this));
        
        // Replaces the root's layout params so it fills the parent's width and wraps its content's
        // height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(params);  
    }
    
    // Check to see if only one variable box is empty 
    public boolean hasOneEmptyField() {
        int filledFieldCount =0;
        
        // The loop counts boxes that hold text. The test below is true
        // only when exactly three of the four are filled, so all empty, all full or two empty each
        // give false. get(i) throws if fewer than four cells were added.
        for (int i=0; i<4; i=i+1) {
            if (((ColonePhy)variableCells.get(i)).valueView.getText().toString().length() !=0) {
                filledFieldCount=filledFieldCount+1;
            }
       }
        if (filledFieldCount==3) {
            return true;
        } else {
            return false;
        }
    }   

    
    /**
     * Reads all four values first, then runs only the branch for the box that is empty, since the
     * other three already held text and their tests fail. Each branch requires its three inputs to
     * be positive. If that check fails, it shows the invalid-values toast and writes nothing.
     */
    public void solve() {
        double area = areaCell.getVariable();
        double height = heightCell.getVariable();
        double base = baseCell.getVariable();
        double top = topCell.getVariable();
        
        if (hasOneEmptyField()) {
            // Example: a=4, b=6, h=3 gives (4+6)*3/2 = 15.
            if (areaCell.valueView.getText().toString().length()==0) {
                if(base > 0 && top > 0 && height > 0 ) {
                    areaCell.setVariable((base+top)*height/2); 
                } else {
                    showInvalidMessage();    
                }    
            }
            
            // From A = h(a+b)/2 it follows that h = 2A/(a+b). Example: A=15, a=4, b=6 gives 30/10
            // = 3.
            if (heightCell.valueView.getText().toString().length()==0) {
                if(base > 0 && top > 0 && area > 0) {
                    heightCell.setVariable(2*area/(base+top)); 
                } else {
                    showInvalidMessage();    
                }    
            }   
            
            // Here a = 2A/h - b, and the last test rejects a result that would not be positive.
            // Example: A=15, h=3, b=6 gives 10-6 = 4. With A=5, h=3, b=6 the value 10/3-6 is
            // negative, so the toast appears instead.
            if (baseCell.valueView.getText().toString().length()==0) {        
                if(area > 0 && top > 0 && height > 0 && ((2*area/height)-top) > 0 ) {
                    baseCell.setVariable(2*area/height-top);                  
                } else { 
                    showInvalidMessage();
                }    
            }     
            
            // Same rearrangement with the roles of a and b swapped. Example: A=15, h=3, a=4 gives
            // 10-4 = 6.
            if (topCell.valueView.getText().toString().length()==0) {        
                if(area > 0 && base > 0 && height > 0 && ((2*area/height)-base) > 0 ) {
                    topCell.setVariable(2*area/height-base);                  
                }
                else { 
                    showInvalidMessage();
               }    
            }  
        } else {
            // Reached when the number of empty boxes is anything other than one; no box is
            // changed.
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
        }    
    }
    
    /**
     * Clears the four boxes' values but leaves variableCells and the layout as they are.
     */
    public void reset() {
        areaCell.clearValue();
        heightCell.clearValue();
        baseCell.clearValue();
        topCell.clearValue();
    }
    
    public void showInvalidMessage() {
        Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception.
        try {
            // super.onAttach has already run, so getActivity() returns the host here. A host that
            // does not implement ItemSelectionCallback fails the cast, and the exception is
            // rethrown with a message.
            listener = (ItemSelectionCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    /**
     * Makes the boxes once per fragment instance, before any view exists. The ids set here are
     * what attachListeners looks up later, so they must stay distinct within the view and match
     * the ids used there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        areaCell= new ColonePhy(getActivity());
        areaCell.valueView.setId(11);
        heightCell= new ColonePhy(getActivity());
        heightCell.valueView.setId(111);
        baseCell= new ColonePhy(getActivity());
        baseCell.valueView.setId(1111);
        topCell= new ColonePhy(getActivity());
        topCell.valueView.setId(11111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        
        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Requests landscape orientation from the host every time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft,marginTop, 0, 0); 
         
        //This is the TitleLayout for the information box
        TextView titleTextView = new TextView(getActivity());
        titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView descriptionTextView = new TextView(getActivity());
        descriptionTextView.setText("Touch the variables to change their values (scroll for small screens).");
        descriptionTextView.setTextSize(15);
        titleTextView.setTextSize(20);        
        titleTextView.setText("TRAPEZOID AREA");
        // disable clickable title
        titleTextView.setClickable(false);
        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(titleTextView);
        
        
        LinearLayout descriptionLayout = new LinearLayout(getActivity());
        descriptionLayout.setMinimumWidth(minWidth);
        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionLayout.addView(descriptionTextView);
       
        // This is the bottom button layout 
        Button resetButton= new Button(getActivity());
        Button solveButton= new Button(getActivity());
        resetButton.setText("Reset");
        solveButton.setText("Solve");
        
        LinearLayout buttonLayout = new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        
        buttonLayout.addView(resetButton);
        buttonLayout.addView(solveButton);
        
        // Formula layout
        LinearLayout formulaLayout = new LinearLayout(getActivity());
        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        ViewGroup.LayoutParams formulaScrollParams = new ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT);
        formulaScrollView.setLayoutParams(formulaScrollParams);
        formulaScrollView.addView(formulaLayout);
        
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        formulaView = new TextView(getActivity());
        formulaView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Equal minimum and maximum fix the legend's width at 1200 pixels, so on narrow screens
        // the surrounding HorizontalScrollView scrolls it.
        formulaView.setMinimumWidth(1200);
        formulaView.setMaxWidth(1200);
       
        formulaLayout.addView(formulaView);
        
        resetButton.setOnClickListener(new AreaResetClickListener(this));
        solveButton.setOnClickListener(new AreaSolveClickListener(this));
         
        contentLayout= new LinearLayout(getActivity()); 
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        
        // This is the canvas layout
        HorizontalScrollView canvasScrollView = new HorizontalScrollView(getActivity());
        ViewGroup.LayoutParams canvasParams = new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
        canvasScrollView.setLayoutParams(canvasParams);
        
        LinearLayout canvasLayout = new LinearLayout(getActivity());
        canvasScrollView.addView(canvasLayout);
        
        canvasLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        
        ImageView backgroundImage = new ImageView(getActivity());
        backgroundImage.setImageDrawable(getResources().getDrawable(R.drawable.trapezoid));
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
        backgroundImage.setLayoutParams(imageParams);
        canvasLayout.addView(backgroundImage);
                
        // This is where the equation is drawn
        variableCells.add(areaCell);
        areaCell.setName("A");    
        areaCell.setUnite("m\u00B2");
        canvasLayout.addView(areaCell);
        areaCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
   
        equalsSign = new OperationPhy(getActivity());
        equalsSign.setName("=");
        canvasLayout.addView(equalsSign);
        
        variableCells.add(heightCell);
        heightCell.setName("h");        
        heightCell.setUnite("m");    
        canvasLayout.addView(heightCell);
        heightCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
                        
        multiplySign = new OperationPhy(getActivity());
        multiplySign.setName("*");
        canvasLayout.addView(multiplySign);
                
        openParen = new OperationPhy(getActivity());
        openParen.setName("(");
        canvasLayout.addView(openParen);
        
        variableCells.add(baseCell);
        baseCell.setName("a");        
        baseCell.setUnite("m");    
        canvasLayout.addView(baseCell);
        baseCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        
        plusSign = new OperationPhy(getActivity());
        plusSign.setName("+");
        canvasLayout.addView(plusSign);
        
        variableCells.add(topCell);
        topCell.setName("b");        
        topCell.setUnite("m");
        canvasLayout.addView(topCell);
        topCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        closeParen = new OperationPhy(getActivity());
        closeParen.setName(")");
        canvasLayout.addView(closeParen);
                         
        halfSign = new OperationPhy(getActivity());
        halfSign.setName("/2");
        canvasLayout.addView(halfSign);    
                        
        // Formatting and adding definitions
        formulaView.setTextSize(18);
        formulaView.setText("A:AREA  h:Altitude  a:Base  b:Top side");
        
        // The contentLayout
        contentLayout.addView(titleLayout);
        contentLayout.addView(descriptionLayout);
        contentLayout.addView(canvasScrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(formulaScrollView);
        
        LayoutInflater adInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the XML root's layout_ attributes are not applied. addView
        // then gives it contentLayout's default layout params.
        LinearLayout adLayout = (LinearLayout) adInflater.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adLayout);
        
        // Outer vertical scroll, so the whole column can be reached on short screens.
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(contentLayout);
        
        // Runs after every box is in the tree under scrollView, which the id lookups require.
        attachListeners(scrollView);
        
        return scrollView;
        
    }
    

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(variableCells);
        variableCells.clear();
    }
}
