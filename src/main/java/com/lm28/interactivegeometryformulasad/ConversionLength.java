/*
 * Builds a mass converter screen in code with two value columns joined by an equals sign, a title,
 * Reset and Solve buttons and an HTML table of mass units. onCreate creates the two columns once
 * and gives their value and unit views fixed ids. onCreateView wraps them in layouts and a scroll
 * view, then attachListeners finds those views by id to attach listeners that hold this fragment.
 * solve and reset act on the shared panels list and the ratioIn and ratioOut fields. solve fills
 * whichever column is blank so that first times ratioIn equals second times ratioOut.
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

public class ConversionLength extends Fragment {
	ScrollView scrollView;
	/**
	 * Scale factors for the units of the two columns. solve divides by each of them, so both must
	 * be nonzero by the time Solve runs, or the result becomes Infinity or NaN.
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
	 * Holds firstPanel and then secondPanel, in the order onCreateView adds them.
	 * hasSingleEmptyValue reads indices 0 and 1, so it throws IndexOutOfBoundsException if it is
	 * called before onCreateView or after onDestroyView.
	 */
	private LinkedList panels = new LinkedList();
	int minWidth = 400;
	int minHeight = 800;
	
	/**
	 * Must run after the columns are inside parent's view tree, because findViewById searches only
	 * parent and its descendants. A failed lookup returns null, and the setOnClickListener call
	 * then throws NullPointerException. The unit listeners get 1 or 2 to tell them which column
	 * they serve.
	 */
	void attachListeners(ViewGroup parent){
		final TextView firstValueView = (TextView) parent.findViewById(11);
		final TextView secondValueView = (TextView) parent.findViewById(111);
		final TextView firstUnitView = (TextView) parent.findViewById(1111);
		TextView secondUnitView = (TextView) parent.findViewById(11111);
			
		secondUnitView.setOnClickListener(new LengthUnitPickerListener(this,2));
		firstUnitView.setOnClickListener(new LengthUnitPickerListener(this,1));
	
		firstValueView.setOnClickListener(new LengthFirstUnitClickListener(this ));
		secondValueView.setOnClickListener(new LengthSecondUnitClickListener(this ));
		// The returned root fills its container's width and wraps its own height.
		parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		
		
	} 
	
	// Check that one measure has an invalid value
	// Check that there is one no variable value
	public boolean hasSingleEmptyValue(){
		// Counts the columns whose value text is not empty. The result is true only when exactly
		// one is filled, so both blank and both filled are rejected.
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
		// Both values are read before validation runs, and the value from the blank column goes
		// unused below.
		firstValue = firstPanel.getVariable();
		secondValue = secondPanel.getVariable();
		
		// The unit labels keep their placeholder text from onCreateView until a unit is picked.
		// Because of that, an unpicked unit blocks solving just as a wrong count of filled values
		// does.
		if(!hasSingleEmptyValue()||
				firstPanel.getUnite().equals("Unit 1")||
				secondPanel.getUnite().equals("Unit 2")){
			Toast.makeText(getActivity(), "Please leave one empty length and choose the units!", Toast.LENGTH_SHORT).show();
		}
		else{
			
			// When the first column is blank, first = second * ratioOut / ratioIn. For example,
			// with ratioIn 2 and ratioOut 0.5, a second value of 8 gives 8 * 0.5 / 2 = 2. If the
			// second value is zero or below, the first column stays blank and no message is shown.
			if(firstPanel.valueView.getText().toString().length()==0){
				if(secondValue>0){
					firstPanel.setVariable(secondValue * ratioOut/ratioIn);
				}
				
			}
			// When the second column is blank, second = first * ratioIn / ratioOut. With the same
			// ratios, a first value of 3 gives 3 * 2 / 0.5 = 12. Validation allowed exactly one
			// blank column, so at most one of the two branches matches.
			if(secondPanel.valueView.getText().toString().length()==0){
				secondPanel.setVariable(firstValue* ratioIn/ratioOut);
			}
		}
		
	}
	
	/**
	 * Clears the values of both columns, so the next solve again needs exactly one value to be
	 * entered.
	 */
	public void reset(){
		firstPanel.clearValue();
		secondPanel.clearValue();
		
	}
	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    try {
	        // Casting the host at attach time makes a host without ItemSelectionCallback fail
	        // here, with a message that names that host.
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
		// Fixed ids let attachListeners find these views by findViewById once they are nested in
		// layouts. The four ids are distinct, so each lookup resolves to a single view.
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
		// Landscape orientation is requested again each time the view is built.
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		
		marginParams.setMargins(marginLeft, marginTop, 0, 0);
		final TextView title = new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		final TextView directions = new TextView(getActivity());
		directions.setText("Touch the lengths and units buttons to change their values.");
		directions.setTextSize(15);
		title.setTextSize(20);
		title.setText("LENGTH CONVERSION");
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
		LinearLayout lengthButtons= new LinearLayout(getActivity());
		// Converts 25 dp to pixels for the top padding of the button row. At density 2.0 this is
		// 50 px, and the int cast truncates any fraction.
		float px =25*  getActivity().getResources().getDisplayMetrics().density;
		lengthButtons.setPadding(0, (int)px, 0, 0);
		lengthButtons.setMinimumWidth(minWidth);           
		lengthButtons.setOrientation(LinearLayout.HORIZONTAL);
		lengthButtons.setGravity(Gravity.CENTER_HORIZONTAL);
		lengthButtons.addView(clearButton);
		lengthButtons.addView(doneButton);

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
		// Setting the same minimum and maximum fixes the table at 1200 px wide, which is why it
		// sits inside a horizontal scroll view.
		explanationView.setMinimumWidth(1200);
		explanationView.setMaxWidth(1200);
		textLayout.addView(explanationView);

		// add the click listeners to buttons
		clearButton.setOnClickListener(new LengthResetClickListener(this));
		doneButton.setOnClickListener(new LengthOtherClickListener(this));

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
		firstPanel.setName("Length\nin");
		// solve compares against these exact placeholder strings to detect that no unit has been
		// picked yet.
		firstPanel.setUnite("Unit 1");
		inputLayout.addView(firstPanel);
		firstPanel.setColoneBackgroundColor(Color.rgb(100, 125,250));
		
		//Equals Sign
		equalsSign = new OperationPhy(getActivity());
		equalsSign.setName("=");
		inputLayout.addView(equalsSign);
		
		//second item
		panels.add(secondPanel);
		secondPanel.setName("Length\nin");
		secondPanel.setUnite("Unit 2");
		inputLayout.addView(secondPanel);
		secondPanel.setColoneBackgroundColor(Color.rgb(255,255, 151));
		explanationView.setTextSize(18);
		
		// The table is written as markup rather than plain text because Html.fromHtml below turns
		// br into line breaks and sup with small into raised exponents.
		String explanationString = 
				"Spell meter for the USA.<br>"+
				"fm\tfemtometre\t10<sup><small>-15</small></sup> m<br>"+
				" pm\tpicometre\t10<sup><small>-12</small></sup> m<br>"+
				" \u00C5\t\u00E5ngstr\u00F6m\t10<sup><small>-10</small></sup> m<br>"+
				" nm\tnanometre\t10<sup><small>-9</small></sup> m<br>"+
				" \u03BC\tmicrometre(or micron)\t0.000001 m<br>"+	
				" mm\tmillimetre\t0.001 m<br>"+
				" cm\tcentimetre\t0.01 m<br>"+
				" dm\tdecimetre\t0.1 m<br>"+
				" dam\tdecametre\t10 m<br>"+
				" hm\thectometre\t100 m<br>"+
				" km\tkilometre\t1000 m<br>"+ 
				" <br>"+
				" line=(1/12 of an inch)<br>"+
				" inch=0.0254 m <br>"+
				" foot=0.3048 m <br>"+
				" yard=0.9144 m <br>"+
				" Terrestrial mile=1609.344 m <br>"+
				" Nautical mile=1852 m <br>"+
				" league=3 miles (ter)<br>"+
				" <br>"+
				" ua \tastronomical unit   \t149597870700 m<br>"+
				" ly\tlight year\t   9460730472580800 m<br>"+
				" pc \tparsec\t\t30856775814671900 m<br>";
				
		explanationView.setText(Html.fromHtml(explanationString));
		contentLayout.addView(titleLayout);
		contentLayout.addView(directionsLayout);
		contentLayout.addView(inputScrollView);
		contentLayout.addView(lengthButtons);
		contentLayout.addView(textScrollView);
		// Create a ScrollView to hold everything
		ScrollView scrollView = new ScrollView(getActivity());
		scrollView.addView(contentLayout);
        // Listeners are attached only after the whole tree is assembled, so the id lookups can
        // reach the columns nested inside inputLayout.
        attachListeners(scrollView);
        
		return scrollView;
	
	}
	


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The columns made in onCreate outlive this view; the next onCreateView adds them again.
		ColonePhy.detachAll(panels);
		// Emptying the list lets the next onCreateView add the same two columns again without the
		// list growing past two entries.
		panels.clear();
	}
}
