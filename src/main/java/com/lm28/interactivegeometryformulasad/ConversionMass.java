/*
 * Builds a mass converter screen in code: two value columns around an equals sign, Reset and Solve
 * buttons, and an HTML table of mass units. onCreate makes the columns once and assigns their
 * value and unit views fixed ids. onCreateView places them in nested layouts inside a scroll view,
 * and attachListeners then locates them by id to attach listeners that hold this fragment. solve
 * fills the one blank column from the other using ratioIn and ratioOut, while reset clears both
 * columns. onDestroyView empties panels so that a rebuilt view starts from two entries again.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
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

public class ConversionMass extends Fragment {
	ScrollView scrollView;
	/**
	 * Unit scale factors for the first and second column. Both act as divisors in solve, so a zero
	 * makes the result Infinity or NaN.
	 */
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
	/**
	 * Index 0 is firstPanel and index 1 is secondPanel, filled by onCreateView. Any
	 * hasSingleEmptyValue call while the list holds fewer than two entries throws
	 * IndexOutOfBoundsException.
	 */
	private LinkedList panels = new LinkedList();
	int minWidth = 400;
	int minHeight = 800;
	
	/**
	 * Works only once the columns are descendants of parent, since findViewById looks nowhere
	 * else. A null result would fail on setOnClickListener. The argument 1 or 2 tells each unit
	 * listener which column it edits.
	 */
	void attachListeners(ViewGroup parent){
		final TextView firstValueView = (TextView) parent.findViewById(11);
		final TextView secondValueView = (TextView) parent.findViewById(111);
		final TextView firstUnitView = (TextView) parent.findViewById(1111);
		TextView secondUnitView = (TextView) parent.findViewById(11111);
			
		secondUnitView.setOnClickListener(new MassUnitButtonListener(this,2));
		firstUnitView.setOnClickListener(new MassUnitButtonListener(this,1));
	
		firstValueView.setOnClickListener(new MassSetKListener(this ));
		secondValueView.setOnClickListener(new MassSetMListener(this ));
		parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		
		
	} 
	// Check that one measure has an invalid value
	// Check that there is one no variable value
	public boolean hasSingleEmptyValue(){
		// Counts the value texts that are not empty, and returns true only for a count of one. An
		// empty text counts as missing, whatever it would parse to.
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
	public void solve(){
		double firstValue ;
		double secondValue;
		// Both values are read up front, even though the one from the blank column is ignored
		// afterwards.
		firstValue = firstPanel.getVariable();
		secondValue = secondPanel.getVariable();
		
		// Rejects input unless exactly one value is filled and both unit labels differ from the
		// placeholders set in onCreateView.
		if(!hasSingleEmptyValue()||
				firstPanel.getUnite().equals("Unit 1")||
				secondPanel.getUnite().equals("Unit 2")){
			Toast.makeText(getActivity(), "Please leave one empty length and choose the units!", Toast.LENGTH_SHORT).show();
		}
		else{
			
			// Solves the first column as second * ratioOut / ratioIn. For example, with ratioIn
			// 1000 and ratioOut 1, a second value of 500 gives 500 * 1 / 1000 = 0.5. The first
			// column is filled only when the second value is positive; otherwise nothing changes
			// and no message appears.
			if(firstPanel.valueView.getText().toString().length()==0){
				if(secondValue>0){
					firstPanel.setVariable(secondValue * ratioOut/ratioIn);
				}
				
			}
			// Solves the second column as first * ratioIn / ratioOut. With the same ratios, a
			// first value of 2 gives 2 * 1000 / 1 = 2000. Only the column that was blank on entry
			// matches its branch.
			if(secondPanel.valueView.getText().toString().length()==0){
				secondPanel.setVariable(firstValue* ratioIn/ratioOut);
			}
		}
		
	}
	
	/**
	 * Clears only the values, so entering one value and pressing Solve works again straight away.
	 */
	public void reset(){
		firstPanel.clearValue();
		secondPanel.clearValue();
		
	}
	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    try {
	        // Fails fast with a ClassCastException naming the host when the activity does not
	        // implement ItemSelectionCallback.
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
		// The ids are set here, before any view exists, so that attachListeners can look them up
		// later. All four must stay distinct.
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
		// The orientation request is repeated on every view build.
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		
		marginParams.setMargins(marginLeft, marginTop, 0, 0);
		final TextView title = new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		final TextView directions = new TextView(getActivity());
		directions.setText("Touch the masses and units buttons to change their values.");
		directions.setTextSize(15);
		title.setTextSize(20);
		title.setText("MASS CONVERSION");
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
		// Turns 25 dp into pixels for the top padding of the buttons. A density of 1.5 gives 37.5,
		// which the cast truncates to 37.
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
		explanationView.setMinimumWidth(1200);
		// Pinning the width at 1200 px is what the surrounding horizontal scroll view is there
		// for.
		explanationView.setMaxWidth(1200);
		textLayout.addView(explanationView);

		// add the click listeners to buttons
		clearButton.setOnClickListener(new MassClearListener(this));
		doneButton.setOnClickListener(new MassDoneListener(this));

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
		firstPanel.setName("Mass\nin");
		// Placeholder unit labels; solve checks for these exact strings to refuse solving before
		// both units are picked.
		firstPanel.setUnite("Unit 1");
		inputLayout.addView(firstPanel);
		firstPanel.setColoneBackgroundColor(Color.rgb(100, 125,250));
		
		//Equals Sign
		equalsSign = new OperationPhy(getActivity());
		equalsSign.setName("=");
		inputLayout.addView(equalsSign);
		
		//second item
		panels.add(secondPanel);
		secondPanel.setName("Mass\nin");
		secondPanel.setUnite("Unit 2");
		inputLayout.addView(secondPanel);
		secondPanel.setColoneBackgroundColor(Color.rgb(255,255, 151));
		explanationView.setTextSize(18);
		
		// Html.fromHtml below renders br as line breaks and the sup with small tags as exponents.
		String explanationString = 
				"fg\tfemtogram\t10<sup><small>-15</small></sup> g<br>"+
				" pg\tpicogram\t10<sup><small>-12</small></sup> g<br>"+
				" ng\tnanogram\t10<sup><small>-9</small></sup> g<br>"+
				" \u03BCg\tmicrogram\t0.000001 g<br>"+	
				" mg\tmilligram\t0.001 g<br>"+
				" cg\tcentigram\t0.01 g<br>"+
				" dg\tdecigram\t0.1 g<br>"+
				" dag\tdecagram\t10 g<br>"+
				" hg\thectogram\t100 g<br>"+
				" kg\tkilogram\t1000 g<br>"+ 

				" <br>"+
				" tonne \t\t\t1000 kg or 10<sup><small>6</small></sup> g<br>" +
				" <br>"+
				" u (atomic mass unit) or Da (Dalton)  \t1.66*10<sup><small>-27</small></sup> kg<br>" +
				" <br>"+
				" oz\tInternational avoirdupois ounce\t\t28.349523125 g<br>"+
				" <br>"+
				" oz\tInternational troy ounce\t\t31.1034768 g<br>"+
				" <br>"+
				" lb\t\tpound\t\t0.45359237 Kg <br>"+
				" sl\t\tslug\t\t14.6 kg";	
				
		explanationView.setText(Html.fromHtml(explanationString));
		contentLayout.addView(titleLayout);
		contentLayout.addView(directionsLayout);
		contentLayout.addView(inputScrollView);
		contentLayout.addView(buttonsLayout);
		contentLayout.addView(textScrollView);
		// Create a ScrollView to hold everything
		ScrollView scrollView = new ScrollView(getActivity());
		scrollView.addView(contentLayout);
        // Called last, so every id lookup can reach the columns nested inside inputLayout.
        attachListeners(scrollView);
        
		return scrollView;
	
	}
	


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The columns made in onCreate outlive this view; the next onCreateView adds them again.
		ColonePhy.detachAll(panels);
		// Clearing keeps panels at two entries when onCreateView runs again and re-adds the same
		// columns.
		panels.clear();
	}
}
