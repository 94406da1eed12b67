/*
 * Builds a degrees-radians converter screen: a Degrees column, an equals sign, a Radians column
 * and a fixed "*180/π" label, plus Reset and Solve buttons and a one-line legend. onCreate makes
 * the two columns and gives their value views the ids 11 and 111. onCreateView lays everything
 * out, then bindListeners finds those ids under the returned root and attaches click listeners.
 * solve fills whichever value is empty from the other using Math.PI, and reset empties both.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

public class ConversionDegreesradians extends Fragment {
 
	/**
	 * Holds degreesField at index 0 and radiansField at index 1, in the order onCreateView adds
	 * them; hasSingleValue reads exactly these two indices.
	 */
	private LinkedList quantities = new LinkedList();
private LinearLayout contentLayout ;
ColonePhy radiansField; 
	private OperationPhy equalsSign;
	ColonePhy degreesField;
	
	private FragmentActivity hostActivity ;
	
	private OperationPhy conversionLabel;

	private LinearLayout.LayoutParams marginParams;
	private int topMargin = 0;
	private int leftMargin = 0;
	ScrollView scrollView;
	TextView resultView;
	int minWidth= 400;
	int minHeight =  800;

	
	/**
	 * The host activity must implement ItemSelectionCallback. A host that does not fails at attach
	 * time, with the activity's text in the exception message.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			callback = (ItemSelectionCallback) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}
	ItemSelectionCallback callback;




	/**
	 * Only the value views get ids here; the unit views keep none, and bindListeners looks up only
	 * 11 and 111.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		degreesField = new ColonePhy(getActivity());
		degreesField.valueView.setId(11);
		radiansField = new ColonePhy(getActivity());
		radiansField.valueView.setId(111);

	}
	/**
	 * Must run after both columns are inside v; otherwise a lookup returns null and the next
	 * setOnClickListener throws. The degrees value and the radians value each get a different
	 * listener class.
	 */
	void bindListeners(ViewGroup v) {
		TextView val1 = (TextView) v.findViewById(11);
		TextView val2 = (TextView) v.findViewById(111);
		
		val1.setOnClickListener(new DegreesRadiansInputListener(this));
		val2.setOnClickListener(new DegreesRadiansPrimaryClickListener(this));
		
		v.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT ));  
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		scrollView = new ScrollView(getActivity());
		hostActivity = super.getActivity();
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		marginParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		marginParams.setMargins(leftMargin, topMargin, 0, 0);
		TextView titleView = new TextView(getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView instructionView = new TextView(getActivity());
		instructionView.setText("Touch the variables to change their values (scroll for small screens).");
		instructionView.setTextSize(15f);
		titleView.setTextSize(20f);
		titleView.setText("CONVERSION DEGREES-RADIANS");
		titleView.setClickable(false);

		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(titleView);

		LinearLayout instructionLayout = new LinearLayout(getActivity());
		instructionLayout.setMinimumWidth(minWidth);
		instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		instructionLayout.addView(instructionView);
		
		Button resetButton = new Button(getActivity());
		Button solveButton = new Button(getActivity());
		resetButton.setText("Reset");
		solveButton.setText("Solve");
		LinearLayout  buttonsLayout  = new LinearLayout(getActivity());
		buttonsLayout.setMinimumWidth(minWidth);
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout.addView(resetButton);
		buttonsLayout.addView(solveButton);
		LinearLayout descriptionLayout = new LinearLayout(getActivity());
		 // The legend sits in a horizontal scroller, so the 1200 px text below can be scrolled
		 // sideways on a narrower screen.
		 HorizontalScrollView scrollV= new HorizontalScrollView(getActivity());
		scrollV.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT ));  
		scrollV.addView(descriptionLayout);
		descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		resultView = new TextView(getActivity());	
		resultView.setBackgroundColor(Color.rgb(255, 210, 179));
		// Equal minimum and maximum widths fix the legend at 1200 px.
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);	
		descriptionLayout.addView(resultView);
	
		
		resetButton.setOnClickListener(new DegreesRadiansResetClickListener(this));
		solveButton.setOnClickListener(new DegreesRadiansSecondaryClickListener(this));
		
		
		//crea il layout del campo principale
		
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		HorizontalScrollView inputScrollView = new HorizontalScrollView(getActivity());
		inputScrollView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT ));
		LinearLayout linLayout = new LinearLayout(getActivity()); 
		inputScrollView.addView(linLayout);
		linLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		// This add and the one for radiansField below set the indices that hasSingleValue relies
		// on.
		quantities.add(degreesField);		
		degreesField.setName("Degrees");
		degreesField.setUnite("Deg");
		linLayout.addView(degreesField);	
			degreesField.setColoneBackgroundColor(Color.rgb(100, 125,250));
		equalsSign = new OperationPhy(getActivity());
		equalsSign.setName("=");
		linLayout.addView(equalsSign);

		quantities.add(radiansField);		
		radiansField.setName("Radians");
		radiansField.setUnite("Rad");
		linLayout.addView(radiansField);
		
	
		
		radiansField.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		conversionLabel = new OperationPhy(getActivity());
		// The label only shows the formula. solve computes with Math.PI and does not read this
		// text.
		conversionLabel.setName("*180/\u03c0");
		linLayout.addView(conversionLabel);
		resultView.setTextSize(18f);
		resultView.setText("Degrees:Angle in degrees  Radians:Angle in radians");
		contentLayout.addView(titleLayout);
		contentLayout.addView(instructionLayout);
		contentLayout.addView(inputScrollView);
		contentLayout.addView(buttonsLayout);
		contentLayout.addView(scrollV);
		ScrollView mainScrollView = new ScrollView(getActivity());
		mainScrollView.addView(contentLayout);
		// Bound only after contentLayout is inside mainScrollView, so both id lookups can reach
		// the value views.
		bindListeners(mainScrollView);
		return mainScrollView;
	}
    /**
     * Returns true only when exactly one of the two value texts is non-empty; both empty or both
     * filled give false. quantities must hold both columns, which is true between onCreateView and
     * onDestroyView.
     */
    public boolean hasSingleValue(){
    	
    	boolean hasOneVariable = false;
    	int filledValuesCounter = 0;
    	
    	for (int i = 0; i < 2 ;i++){
    		if (  ((ColonePhy ) (quantities.get(i))).valueView.getText().toString().length() != 0 )   {
    			filledValuesCounter++;	
    		}
    	}
    	if(filledValuesCounter ==1)   {
    		hasOneVariable= true;
    	}
    
    	//terminato il controllo sul numero delle variabili riempite
    	//si può procedere a risolvere per la singola variabile mancante
    	return hasOneVariable;
    }
	/**
	 * Both values are read up front, but only the one from the filled column feeds a formula.
	 */
	public void solve() {
	    double degrees = degreesField.getVariable();
	    double rad = radiansField.getVariable();
	    
	    // With exactly one column empty, exactly one branch below runs, because the first branch
	    // writes only degreesField and the second tests only radiansField. Both empty or both
	    // filled skip to the else, which shows a toast and changes nothing.
	    if(hasSingleValue()){
	    	if (degreesField.valueView.getText().toString().length() == 0){
					 // For 1.5708 rad this gives about 90 degrees.
					 degrees = (rad * 180 / Math.PI);
					 degreesField.setVariable(degrees);
				}

			
			// For 180 degrees the formula below gives π, about 3.14159 rad.
			if (radiansField.valueView.getText().toString().length() == 0){
				rad = (degrees * Math.PI / 180);
				radiansField.setVariable(rad);
              
	    }}
		
	    else {Toast.makeText(getActivity(), "Please leave one empty variable!",
				Toast.LENGTH_SHORT).show();}
	}
	
	/**
	 * Calls clearValue on both columns; the unit labels were set in onCreateView and are not
	 * touched here.
	 */
	public void reset() {
		degreesField.clearValue();
		radiansField.clearValue();

	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The columns made in onCreate outlive this view; the next onCreateView adds them again.
		ColonePhy.detachAll(quantities);
		// Without this clear, the next onCreateView would append a second pair and leave
		// quantities with four entries.
		quantities.clear();
	}
}
