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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

public class ConversionForce extends Fragment {
	ScrollView scrollView;
	double ratioIn;
	double ratioOut;
	TextView explanationView;
	ItemSelectionCallback callback;
	Context context;
	ColonePhy firstPanel;
	ColonePhy secondPanel;
	private LinearLayout.LayoutParams marginParams;
	private LinearLayout contentLayout;
	private OperationPhy equalsSign;
	private FragmentActivity activity;
	private int marginTop  = 0;
	private int marginLeft = 0;
	private LinkedList panels = new LinkedList();
	int minWidth = 400;
	int minHeight = 800;
	
	/**
	 * Attach the click listeners to the value and unit views, found by the ids set in onCreate
	 */
	void attachListeners(ViewGroup parent){
		
		// Each lookup relies on the ids set in onCreate: 11 and 111 for the value views, 1111 and
		// 11111 for the unit views. The panels must already be inside parent, or a lookup returns
		// null and the setOnClickListener calls below throw.
		final TextView firstValueView = (TextView) parent.findViewById(11);
		final TextView secondValueView = (TextView) parent.findViewById(111);
		final TextView firstUnitView = (TextView) parent.findViewById(1111);
		TextView secondUnitView = (TextView) parent.findViewById(11111);
			
		// The number given to the picker listener tells it which panel it serves: 1 for the first,
		// 2 for the second.
		secondUnitView.setOnClickListener(new ForceUnitPickerListener(this,2));
		firstUnitView.setOnClickListener(new ForceUnitPickerListener(this,1));
	
		firstValueView.setOnClickListener(new ForceFirstUnitClickListener(this ));
		secondValueView.setOnClickListener(new ForceSecondUnitClickListener(this ));
		// The outer scroll view fills the width and wraps the height of its content.
		parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	} 
	
	/**
	 * Make sure that the user has just entered one value
	 * Count the number of valid values in the editText
	 * If the count is 1 then it means that the user has only entered one current value!
	 */
	public boolean hasSingleEmptyValue(){
		// Only the first two entries of panels are read, so onCreateView must already have added
		// both panels. A value view counts as filled when its text is non-empty. True means
		// exactly one of the two is filled, which leaves exactly one value to solve for.
		int valueCount = 0;
		for(int counter = 0;counter<2;counter++){
			ColonePhy element = (ColonePhy) panels.get(counter);
			TextView elementsView = element.valueView; // get the value view object
			if(elementsView.getText().toString().length()!=0){ // the value is valid
				valueCount++;
			}
		}
		if (valueCount == 1){
			
			return true;
		}
		else{
			
			return false;
		}
	}
	
	/**
	 * Solve the problem!
	 * Figure out which is the empty value and solve for it
	 * Convert the variable to the units indicated
	 */
	public void solve(){
		double firstValue ;
		double secondValue;
		// Both values are read before any check, so getVariable runs even on the empty panel.
		firstValue = firstPanel.getVariable();
		secondValue = secondPanel.getVariable();
		
		// "Unit 1" and "Unit 2" are the labels set in onCreateView. A panel still showing its
		// label has no unit chosen yet.
		if(!hasSingleEmptyValue()||
				firstPanel.getUnite().equals("Unit 1")||
				secondPanel.getUnite().equals("Unit 2")){
			Toast.makeText(getActivity(), "Please leave one empty force variable and choose the units!", Toast.LENGTH_SHORT).show();
		}
		else{
			
			if(firstPanel.valueView.getText().toString().length()==0){
				// The first panel is only filled from a positive second value. Zero or a negative
				// value leaves it empty with no message.
				if(secondValue>0){
					// This converts back from the second unit. For example, 19.6133 with ratioIn
					// 9.80665 and ratioOut 1 gives 2.
					firstPanel.setVariable(secondValue * ratioOut/ratioIn);
				}
				
			}
			if(secondPanel.valueView.getText().toString().length()==0){
				// Any first value is converted. For example, 2 with ratioIn 9.80665 and ratioOut 1
				// gives 19.6133. These are double divisions, so a zero ratio yields Infinity or
				// NaN rather than an exception.
				secondPanel.setVariable(firstValue* ratioIn/ratioOut);
			}
		}
		
	}
	
	/**
	 * Clear all the values in the editText
	 */
	public void reset(){
		firstPanel.clearValue();
		secondPanel.clearValue();
		
	}
	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    try {
	        // After super.onAttach, getActivity returns the activity being attached. If that
	        // activity does not implement ItemSelectionCallback, the cast fails and is rethrown
	        // with a clearer message.
	        callback = (ItemSelectionCallback) getActivity();
	    } catch (ClassCastException e) {
	        throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
	    }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Create form entries, no juice yet
		firstPanel = new ColonePhy(getActivity());
		// attachListeners searches for exactly these ids, so the two must change together. The ids
		// must also stay distinct within the layout.
		firstPanel.valueView.setId(11);
		secondPanel = new ColonePhy(getActivity());
		secondPanel.valueView.setId(111);
		firstPanel.unitView.setId(1111);
		secondPanel.unitView.setId(11111);
        

	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	  Bundle savedInstanceState) {
		context = getActivity();
		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();
		// The screen is forced to landscape every time this view is built.
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		
		marginParams.setMargins(marginLeft, marginTop, 0, 0);
		final TextView title = new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		final TextView directions = new TextView(getActivity());
		directions.setText("Touch the force and unit buttons to change their values.");
		directions.setTextSize(15);
		title.setTextSize(20);
		title.setText("FORCE CONVERSION");
		title.setClickable(false);
		
		// layout to hold the title
		LinearLayout titleLayout= new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);           
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title);

		// layout to hold the directions
		LinearLayout directionsLayout= new LinearLayout(getActivity());
		directionsLayout.setMinimumWidth(minWidth);
		directionsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		directionsLayout.addView(directions);

		// Create the reset and solve buttons
		Button clearButton = new Button(getActivity());
		Button doneButton  = new Button(getActivity());
		clearButton.setText("Reset");
		doneButton.setText("Solve");

		// layout to hold the buttons
		LinearLayout buttonsLayout= new LinearLayout(getActivity());
		// This turns 25 dp into pixels, giving 50 px at a density of 2.0.
		float px =25*  getActivity().getResources().getDisplayMetrics().density;
		buttonsLayout.setPadding(0, (int)px, 0, 0);
		buttonsLayout.setMinimumWidth(minWidth);           
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout.addView(clearButton);
		buttonsLayout.addView(doneButton);

		// layout to hold the explanation text
		LinearLayout textLayout = new LinearLayout(getActivity());

		// use a scroll view to hold the text layout
		HorizontalScrollView textScrollView = new HorizontalScrollView(getActivity());
		textScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		textScrollView .addView(textLayout);
		textLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// Create the textView to explain the units
		explanationView= new TextView(getActivity());
		explanationView.setBackgroundColor(Color.rgb(255, 210, 179));
		// The view is fixed at 1200 px wide. The horizontal scroll view around it lets the table
		// scroll on narrower screens.
		explanationView.setMinimumWidth(1200);
		explanationView.setMaxWidth(1200);
		textLayout.addView(explanationView);

		// add the click listeners to buttons
		clearButton.setOnClickListener(new ForceResetClickListener(this));
		doneButton.setOnClickListener(new ForceOtherClickListener(this));

		// Layout that contains everything
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor( Color.rgb(200,200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL); 
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		
		// Scroll View
		HorizontalScrollView inputScrollView = new HorizontalScrollView(getActivity());
		inputScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		
		// Layout that contains horizontal elements
		LinearLayout inputLayout = new LinearLayout (getActivity());
		inputScrollView.addView(inputLayout);
		inputLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		
		//first item
		panels.add(firstPanel);
		// firstPanel goes into panels before secondPanel. hasSingleEmptyValue reads them by index
		// 0 and 1, so this order must stay.
		firstPanel.setName("Force\nin");
		firstPanel.setUnite("Unit 1");
		inputLayout.addView(firstPanel);
		firstPanel.setColoneBackgroundColor(Color.rgb(100, 125,250));
		
		//Equals Sign
		equalsSign = new OperationPhy(getActivity());
		equalsSign.setName("=");
		inputLayout.addView(equalsSign);
		
		//second item
		panels.add(secondPanel);
		secondPanel.setName("Force\nin");
		secondPanel.setUnite("Unit 2");
		inputLayout.addView(secondPanel);
		secondPanel.setColoneBackgroundColor(Color.rgb(255,255, 151));
		explanationView.setTextSize(18);
		
		String explanationString = 
				 "N   newton (kg*m/s\u00B2)   SI unit\n" +
				"kN   kilonewton   = 1000 N\n" +
				"dyn   dyne-CGS unit (g*cm/s\u00B2)   =1E-5 N \n" +
				"kgf   kilogram-force or kp (kilopond)   = 9.80665 N\n" +
				"lbf   pound-force   \u2248 4.4482216 N\n" +	
				"sn   sth\u00E8ne   = 1000 N\n" +
				"kip    kilopound   = 1000 lbf=4448.2216 N\n" +
				"tonf   tonne-force   = 1000 kgf= 9806.65 N\n" +
				"l-ton   Long ton-force   = 9964.016 N\n" +
				"s-ton   short ton-force   = 8896.443 N\n" +
				"pdl   poundal   = 0.138254954376 N\n"; 
							
		// This is plain text, so the line breaks come from the \n characters.
		explanationView.setText(explanationString);
		contentLayout.addView(titleLayout);
		contentLayout.addView(directionsLayout);
		contentLayout.addView(inputScrollView);
		contentLayout.addView(buttonsLayout);
		contentLayout.addView(textScrollView);
		// Create a ScrollView to hold everything
		ScrollView scrollView = new ScrollView(getActivity());
		scrollView.addView(contentLayout);
        // This must run after contentLayout is inside scrollView, otherwise findViewById cannot
        // reach the panels.
        attachListeners(scrollView);
        
		return scrollView;
	
	}
	


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The columns made in onCreate outlive this view; the next onCreateView adds them again.
		ColonePhy.detachAll(panels);
		panels.clear();
	}
}
