/*
 * Builds a landscape screen that lays out the trapezoid perimeter equation, with the sides, the
 * altitude and the two base angles as tappable value boxes between operator labels, and fills in
 * the one box the user leaves blank. onCreate makes the six ColonePhy boxes and gives their value
 * views fixed ids. onCreateView places them in equation order, records them in variableCells, and
 * then attachListeners finds each one by id to attach its own click listener. solve uses
 * hasOneEmptyField to check that exactly one box is blank, then computes that box from the other
 * five, using Math.asin for an angle. Inputs that admit no value produce a toast instead.
 * onDestroyView hands the boxes to ColonePhy.detachAll and empties the list for the next view.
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
 * Fragment that solves P = a + b + h*(1/sin(alpha) + 1/sin(beta)) for whichever one of its six
 * boxes is left empty. Angles are in radians. The host must implement ItemSelectionCallback.
 */
public class TrapezoidPerimeter extends Fragment {

    
    /**
     * Set in onAttach to the host activity, cast to ItemSelectionCallback.
     */
    ItemSelectionCallback listener;
   
    private FragmentActivity hostActivity;
    private LinearLayout contentLayout;
    
    // These are the variable boxes
    ColonePhy perimeterCell;
    ColonePhy sideACell;
    ColonePhy sideBCell;
    ColonePhy altitudeCell;
    ColonePhy alphaCell;
    ColonePhy betaCell;
        
    
    // These are the representation of the equation in canvas
    private OperationPhy equalsSign;
    private OperationPhy multiplySign;
    private OperationPhy firstPlusSign;
    private OperationPhy secondPlusSign;
    private OperationPhy thirdPlusSign;
    private OperationPhy openParen;
    private OperationPhy leftOne;
    private OperationPhy leftDivide;
    private OperationPhy leftSin;
    private OperationPhy closeParen;
    private OperationPhy betaCloseParen; 
    private OperationPhy rightOne;
    private OperationPhy rightDivide;
    private OperationPhy rightSin;
    private OperationPhy finalCloseParen;
    
    ScrollView scrollView;
    private LinearLayout.LayoutParams layoutParams;
    
    TextView formulaView;
   
    private int marginTop = 0;
    private int marginLeft = 0;
   
    /**
     * Holds the boxes in the order onCreateView adds them: P, a, b, h, alpha, beta.
     * hasOneEmptyField reads indices 0 to 5 by that order. onDestroyView empties the list so that
     * a rebuilt view does not append a second set of six.
     */
    private LinkedList variableCells = new LinkedList(); 
     
    /**
     * Minimum sizes in pixels, applied to the title, description, button and content layouts.
     */
    int minWidth = 400;
    int minHeight = 800;
 
	/**
	 * Must run after the six boxes are inside rootView. findViewById searches only that tree, so a
	 * missing box returns null and its setOnClickListener call below throws.
	 */
	void attachListeners(ViewGroup rootView) {
		// Ids 11 through 1111111 match the ones onCreate gives P, a, b, h, alpha and beta. The
		// local baseCellView is the box with id 1111, which is sideBCell.
		final TextView perimeterCellView = (TextView) rootView.findViewById(11);
		final TextView sideACellView = (TextView) rootView.findViewById(111);
		final TextView baseCellView = (TextView) rootView.findViewById(1111);
		final TextView altitudeCellView = (TextView) rootView.findViewById(11111);
		final TextView alphaCellView = (TextView) rootView.findViewById(111111);
		final TextView betaCellView = (TextView) rootView.findViewById(1111111);
		
		betaCellView.setOnClickListener(new PerimeterBetaClickListener(this));
		alphaCellView.setOnClickListener(new PerimeterAlphaClickListener(this));		
		perimeterCellView.setOnClickListener(new PerimeterClickListener(this));		
		sideACellView.setOnClickListener(new PerimeterSideAClickListener(this));
		baseCellView.setOnClickListener(new PerimeterBaseClickListener(this));
		altitudeCellView.setOnClickListener(new PerimeterAltitudeClickListener(this));
		
		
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
	    
	    for (int i=0; i<6; i=i+1) {
	        if (((ColonePhy)variableCells.get(i)).valueView.getText().toString().length() !=0) {
	            filledFieldCount=filledFieldCount+1;
	        }
	   }
	    if (filledFieldCount==5) {
	        return true;
	    } else {
	        return false;
	    }
	}	
	
	/**
	 * Reads all six values up front, then runs only the branch whose box is empty, since the
	 * others already held text. The P, a, b and h branches require both angles strictly between 0
	 * and PI, so each sine is positive and 1/sin is finite. Every branch shows the invalid toast
	 * instead of writing when its test fails.
	 */
	public void solve() {
		double perimeter = perimeterCell.getVariable();
		double sideA = sideACell.getVariable();
		double sideB = sideBCell.getVariable();
		double altitude = altitudeCell.getVariable();
		double alpha = alphaCell.getVariable();
		double beta = betaCell.getVariable();
		
		if (hasOneEmptyField()) {
	        // Example: a=5, b=10, h=2 and alpha=beta=PI/2 give 5+10+2*(1+1) = 19.
	        if (perimeterCell.valueView.getText().toString().length()==0) {
	            if(altitude > 0 
	            		&& sideA  > 0
	            		&& sideB > 0
	            		&& alpha > 0
	    				&& alpha < Math.PI
	    				&& beta > 0
	    				&& beta < Math.PI) {
	                perimeterCell.setVariable(sideA+sideB+altitude*(1/Math.sin(alpha)+1/Math.sin(beta))); 
	            } else {
	                showInvalidMessage();    
	            }    
	        }
	        
	        if (sideACell.valueView.getText().toString().length()==0) {
	            if(altitude > 0 
	            		&& perimeter  > 0
	            		&& sideB > 0
	            		&& alpha > 0
	    				&& alpha < Math.PI
	    				&& beta > 0
	    				&& beta < Math.PI
	    				&& perimeter > sideB+altitude*(1/Math.sin(alpha)+1/Math.sin(beta))) {
	                // Example: P=19, b=10, h=2 and both angles PI/2 give 19-10-4 = 5. The result
	                // must be positive.
	                sideACell.setVariable(perimeter-sideB-altitude*(1/Math.sin(alpha)+1/Math.sin(beta))); 
	            } else {
	                showInvalidMessage();    
	            }    
	        }   
	        
	        // Mirror of the a branch with a and b swapped; the last test keeps the result
	        // positive. Example: P=19, a=5, h=2 and both angles PI/2 give 19-5-4 = 10.
	        if (sideBCell.valueView.getText().toString().length()==0) {
	            if(altitude > 0 
	            		&& sideA  > 0
	            		&& perimeter > 0
	            		&& alpha > 0
	    				&& alpha < Math.PI
	    				&& beta > 0
	    				&& beta < Math.PI
	    				&& perimeter > sideA+altitude*(1/Math.sin(alpha)+1/Math.sin(beta))) {
	                sideBCell.setVariable(perimeter-sideA-altitude*(1/Math.sin(alpha)+1/Math.sin(beta))); 
	            } else {
	                showInvalidMessage();    
	            }    
	        }  
	        
	        if (altitudeCell.valueView.getText().toString().length()==0) {
	            if(perimeter > sideA+sideB 
	            		&& sideA  > 0
	            		&& sideB > 0
	            		&& alpha > 0
	    				&& alpha < Math.PI
	    				&& beta > 0
	    				&& beta < Math.PI) {
	                // The angle guards keep the divisor positive, and the perimeter exceeds a+b. Example: (19-5-10)/(1+1) = 2.
	                altitudeCell.setVariable(
	                		(perimeter-sideA-sideB)
	                		/(1/Math.sin(alpha)+1/Math.sin(beta))); 
	            } else {
	                showInvalidMessage();    
	            }    
	        }   
	        
	        // Solving P = a+b+h(1/sin alpha + 1/sin beta) for alpha gives sin alpha = 1/((P-a-b)/h
	        // - 1/sin beta). The two tests keep that value in (0, 1], where Math.asin is defined,
	        // so the written alpha lies in (0, PI/2]. Example: P=19, a=5, b=10, h=2, beta=PI/2
	        // gives 4/2 - 1 = 1, and asin(1) = PI/2.
	        if (alphaCell.valueView.getText().toString().length()==0) {        
	            if (perimeter > 0
	            		&& sideA > 0
	            		&& sideB > 0 
	            		&& altitude > 0 
	            		&& 1/((perimeter - sideA - sideB) / altitude - 1/Math.sin(beta)) <= 1
	            		&& 1/((perimeter - sideA - sideB) / altitude - 1/Math.sin(beta)) > 0) {
	                alphaCell.setVariable(Math.asin(1/((perimeter - sideA - sideB) / altitude - 1/Math.sin(beta))));                
	            } else { 
	                showInvalidMessage();
	           }    
	        }  
	        
	        // Same rearrangement with alpha and beta swapped, so the result again lies in (0,
	        // PI/2]. Example: P=19, a=5, b=10, h=2, alpha=PI/2 gives beta = PI/2.
	        if (betaCell.valueView.getText().toString().length()==0) {        
	            if (perimeter > 0
	            		&& sideA > 0
	            		&& sideB > 0 
	            		&& altitude > 0 
	            		&& 1/((perimeter - sideA - sideB) / altitude - 1/Math.sin(alpha)) <= 1
	            		&& 1/((perimeter - sideA - sideB) / altitude - 1/Math.sin(alpha)) > 0) {
	                betaCell.setVariable(Math.asin(1/((perimeter - sideA - sideB) / altitude - 1/Math.sin(alpha))));                
	            } else { 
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
	 * Clears all six boxes' values but leaves variableCells and the layout as they are.
	 */
	public void reset() {
	    perimeterCell.clearValue();
	    sideACell.clearValue();
	    sideBCell.clearValue();
	    altitudeCell.clearValue();
	    alphaCell.clearValue();
	    betaCell.clearValue();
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
			// After super.onAttach, getActivity() returns the host. A host without
			// ItemSelectionCallback fails here with the message below.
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

		perimeterCell= new ColonePhy(getActivity());
		perimeterCell.valueView.setId(11);
		sideACell= new ColonePhy(getActivity());
		sideACell.valueView.setId(111);
		sideBCell= new ColonePhy(getActivity());
		sideBCell.valueView.setId(1111);
		altitudeCell= new ColonePhy(getActivity());
		altitudeCell.valueView.setId(11111);
		alphaCell= new ColonePhy(getActivity());
		alphaCell.valueView.setId(111111);
		betaCell= new ColonePhy(getActivity());
		betaCell.valueView.setId(1111111);
		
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
		titleTextView.setText("TRAPEZOID PERIMETER");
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
		
		resetButton.setOnClickListener(new PerimeterResetClickListener(this));
		solveButton.setOnClickListener(new PerimeterSolveClickListener(this));
		 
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
		variableCells.add(perimeterCell);
		perimeterCell.setName("P");    
		perimeterCell.setUnite("m");  
		canvasLayout.addView(perimeterCell);
		perimeterCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
   
		equalsSign = new OperationPhy(getActivity());
		equalsSign.setName("=");
		canvasLayout.addView(equalsSign);
		
		variableCells.add(sideACell);
		sideACell.setName("a");        
		sideACell.setUnite("m");    
		canvasLayout.addView(sideACell);
		sideACell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
                        
		firstPlusSign = new OperationPhy(getActivity());
		firstPlusSign.setName("+");
		canvasLayout.addView(firstPlusSign);
                
		variableCells.add(sideBCell);
		sideBCell.setName("b");        
		sideBCell.setUnite("m");    
		canvasLayout.addView(sideBCell);
		sideBCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		secondPlusSign = new OperationPhy(getActivity());
		secondPlusSign.setName("+");
		canvasLayout.addView(secondPlusSign);
		
		variableCells.add(altitudeCell);
		altitudeCell.setName("h");        
		altitudeCell.setUnite("m");
		canvasLayout.addView(altitudeCell);
		altitudeCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));		

		multiplySign = new OperationPhy(getActivity());
		multiplySign.setName("*");
		canvasLayout.addView(multiplySign);
                
		openParen = new OperationPhy(getActivity());
		openParen.setName("(");
		canvasLayout.addView(openParen);
		
		leftOne = new OperationPhy(getActivity());
		leftOne.setName("1");
		canvasLayout.addView(leftOne);
		
		leftDivide = new OperationPhy(getActivity());
		leftDivide.setName("/");
		canvasLayout.addView(leftDivide);
		
		leftSin = new OperationPhy(getActivity());
		leftSin.setName("sin(");
		canvasLayout.addView(leftSin);
		
		variableCells.add(alphaCell);
		// Labelled with the Greek letter and the unit rad; solve passes the value straight to
		// Math.sin, so it is taken as radians.
		alphaCell.setName("\u03B1");        
		alphaCell.setUnite("rad");    
		canvasLayout.addView(alphaCell);
		alphaCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
                        
		closeParen = new OperationPhy(getActivity());
		closeParen.setName(")");
		canvasLayout.addView(closeParen);
		
		thirdPlusSign= new OperationPhy(getActivity());
		thirdPlusSign.setName("+");
		canvasLayout.addView(thirdPlusSign);
		
		rightOne = new OperationPhy(getActivity());
		rightOne.setName("1");
		canvasLayout.addView(rightOne);
		
		rightDivide = new OperationPhy(getActivity());
		rightDivide.setName("/");
		canvasLayout.addView(rightDivide);
		
		rightSin = new OperationPhy(getActivity());
		rightSin.setName("sin(");
		canvasLayout.addView(rightSin);
		
		variableCells.add(betaCell);
		betaCell.setName("\u03B2");        
		betaCell.setUnite("rad");    
		canvasLayout.addView(betaCell);
		betaCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        
		// Two closers follow: the first ends sin( of beta, and the second ends the bracket opened
		// after the multiply sign.
		betaCloseParen = new OperationPhy(getActivity());
		betaCloseParen.setName(")");
		canvasLayout.addView(betaCloseParen);
		
		finalCloseParen = new OperationPhy(getActivity());
		finalCloseParen.setName(")");
		canvasLayout.addView(finalCloseParen);
		                
		// Formatting and adding definitions
		formulaView.setTextSize(18);
		// In this legend a is the left side and b the base, so sideBCell is the base box.
		formulaView.setText("P:PERIMETER  a:Left side  b:Base  h:Altitude  \u03B1:Left angle  \u03B2:Right angle");
		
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
