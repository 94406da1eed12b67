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

/** Die Klasse, die die Eigenschaften des Kreissektorumfang-Fragments.
 *
 * This class is the fragment that contains the sector's length, radius and angle.
 *
 */
 public  class CircleSectorLength extends Fragment {
     /**Die Länge des Sector */
	 /**the sectors' length */
	 ColonePhy lengthVariable;
     /**Der Radius vardius*/
	 /**the radius' value*/
	 ColonePhy radiusVariable;
     /**Der Winkel des Sector*/
	 /**the angle's value*/
	 ColonePhy angleVariable;
     /**Das TextView, das die Ergebnisse anzeigt*/
	 /**the result's TextView value*/
	 TextView resultView;
     /**Der obere Abstand */
     /**The top margin*/
	 private int topMargin 		= 0;
     /**Der linke Rand */
     /**the left margin*/
	 private int leftMargin 		= 0;
     /**Das Layout-Parameter der Variable*/
     /**the variable's layout parameters*/
	 private LinearLayout.LayoutParams layoutParams;
     /**Die aktuelle Aktivität, die dieses Fragment fasst*/
     /**The current activity that hosts this fragment*/
	 private FragmentActivity activity;
     /**Die Gleichheit Symbol*/
     /**The "=" Operation symbol value*/
	 private OperationPhy equalsOperation;
	 private OperationPhy multiplyOperation;
	 /**Die Liste der Variablen*/
	 /**the list of variables */
	 private LinkedList variables = new LinkedList();
     /**Das Haupt-Layout des Fragments*/
    /**the main fragment linear layout*/
	 private LinearLayout contentLayout;
	 int minWidth=400;
	 int minHeight=800;
	 ScrollView scrollView;
    /**Callback des Elternelement, das das Fragment besitzt*/
    /**The parent activity has that has this fragment as a callback*/
    ItemSelectionCallback callback;
	/**Die Einstellung von OnClickListeners*/
    /**Setting the onClickListeners*/
    void bindClickListeners (ViewGroup layout) {
    	// The ids 11, 111 and 1111 are the ones onCreate gives to the length, radius and angle
    	// value views. Each lookup finds its view only once that column has been added under this
    	// layout. Otherwise findViewById returns null and the setOnClickListener call below
    	// throws.
    	TextView lengthtv=(TextView) layout.findViewById(11);
    	 TextView radiustv=(TextView) layout.findViewById(111);
    	 TextView angletv=(TextView) layout.findViewById(1111);
    	 lengthtv.setOnClickListener(new CircleSectorLengthFirstClick(this));
    	 radiustv.setOnClickListener(new CircleSectorLengthSecondClick(this));
    	 angletv.setOnClickListener(new CircleSectorLengthThirdClick(this));
    	 layout.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}
    /**Überprüfen, ob zwei der Variablen nicht die leeren Wert haben*/
    /**Checking if there are two non empty variables*/
    public boolean hasTwoFilledVariables(){
    	int nonemptyvariablescount=0;
    	// The bound 3 matches the three columns that onCreateView adds to variables, so get(ii)
    	// relies on those adds having run. A column counts as filled by its visible text, not by
    	// its stored value.
    	for(int ii=0;ii<3;ii++){
    		ColonePhy currVar=(ColonePhy) variables.get(ii);
			if (currVar.valueView.getText().toString().length()!=0)
    			nonemptyvariablescount++;
    	}
		// Exactly two must be filled, so all empty, one filled and all three filled are all
		// refused.
		return (nonemptyvariablescount==2);
    }
    /**Losen den Umfang des Sektors*/
    /**Solving the sector's length*/
    public void solve(){
    	// All three values are read before any setVariable below, so a branch never sees a value
    	// computed by an earlier branch. A cleared column holds POSITIVE_INFINITY, but only the
    	// column with empty text is solved for.
    	double lengthValue=lengthVariable.getVariable();
    	double radiusValue=radiusVariable.getVariable();
    	double angleValue=angleVariable.getVariable();
		if(hasTwoFilledVariables()){
    		// L = r·α with α in radians and limited to (0, 2π); e.g. r = 2 and α = 1.5 give L =
    		// 3.0.
    		if(lengthVariable.valueView.getText().toString().length()==0){
    			if((radiusValue>0)&&(angleValue>0)&&(angleValue<(2*Math.PI)))
    				lengthVariable.setVariable(radiusValue*angleValue);
    			else showCheckError();
    		}
    		// r = L/α with the same angle range; e.g. L = 3 and α = 1.5 give r = 2.0.
    		if(radiusVariable.valueView.getText().toString().length()==0){
    			if((lengthValue>0)&&(angleValue>0)&&(angleValue<(2*Math.PI)))
    				radiusVariable.setVariable(lengthValue/angleValue);
    			else showCheckError();
    		}
    		// α = L/r, below 2π as in the other branches; e.g. L = 3 and r = 2 give α = 1.5.
    		if(angleVariable.valueView.getText().toString().length()==0){
    			if((radiusValue>0)&&(lengthValue>0)&&(lengthValue/radiusValue<(2*Math.PI)))
    				angleVariable.setVariable(lengthValue/radiusValue);
    			else showCheckError();
    		}
    	}
		else Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	}
    /**Alle Variablen löschen*/
    /**Clearing all variables*/
    public void reset(){
    	// clearValue leaves constant columns untouched, and none is made constant here, so all
    	// three end up empty.
    	lengthVariable.clearValue();
    	radiusVariable.clearValue();
    	angleVariable.clearValue();
	}
    /**Einen Fehler anzeigen*/
    /**Showing the computation error message*/
    public void showCheckError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	/** Die Callback des Eltern-Activity laden*/
    /** Setting up the callback's parent activity*/
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
        	// After super.onAttach, getActivity() is the activity passed in, so the cast checks
        	// that same object. On failure, the new exception's message names the activity.
        	callback = (ItemSelectionCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }
	/**Die Variablen des Fragments erstellen*/
	/**Creating the fragment's variables */
	@Override
 	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ids set here must match the lookups in bindClickListeners. The columns are built
		// before any view exists and are only placed into the layout in onCreateView.
		lengthVariable=new ColonePhy(getActivity());
		lengthVariable.valueView.setId(11);
		radiusVariable=new ColonePhy(getActivity());
		radiusVariable.valueView.setId(111);
		angleVariable=new ColonePhy(getActivity());
		angleVariable.valueView.setId(1111);
	}
	/**Die Fragmentansicht erstellen*/
    /**Creating the fragment view*/
	@Override
 	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		scrollView=new ScrollView(getActivity());
		activity = super.getActivity();
		// SCREEN_ORIENTATION_LANDSCAPE locks the host activity to landscape while this
		// fragment's view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);
		TextView supportHint=new TextView(getActivity());
		TextView title=new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		supportHint.setText("Touch the variables to change their values (scroll for small screens).");
		supportHint.setTextSize(15);
		title.setTextSize(20);
		title.setText("CIRCLE SECTOR LENGTH");
		title.setClickable(false);
		
		final LinearLayout titleline=new LinearLayout(getActivity());
			titleline.setOrientation(LinearLayout.HORIZONTAL);
			titleline.setMinimumWidth(this.minWidth);
			titleline.setGravity(Gravity.CENTER_HORIZONTAL);
		titleline.addView(title);
		final LinearLayout hintLine=new LinearLayout(getActivity());
		hintLine.setMinimumWidth(this.minWidth);
		hintLine.setGravity(Gravity.CENTER_HORIZONTAL);
		hintLine.addView(supportHint);
		Button clearButton=new Button(getActivity());
		Button computeButton=new Button(getActivity());
		clearButton.setText("Reset");
		computeButton.setText("Solve");
		final LinearLayout buttonslines=new LinearLayout(getActivity());
		buttonslines.setMinimumWidth(this.minWidth);
		buttonslines.setOrientation(LinearLayout.HORIZONTAL);
		buttonslines.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonslines.addView(clearButton);
		buttonslines.addView(computeButton);
		final LinearLayout resultLine=new LinearLayout(getActivity());
		final HorizontalScrollView scroll = new HorizontalScrollView(getActivity());
	    scroll.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	    	scroll.addView(resultLine);
			resultLine.setGravity(Gravity.CENTER_HORIZONTAL);
	    resultView=new TextView(getActivity());
	    resultView.setBackgroundColor(Color.rgb(255, 210, 179));
		// The result line is fixed at 1200 px wide. The HorizontalScrollView around it lets
		// narrower screens scroll to the rest.
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);
	    resultLine.addView(resultView);
	    
	    clearButton.setOnClickListener(new CircleSectorLengthResetClick(this));
		computeButton.setOnClickListener(new CircleSectorLengthSolveClick(this));
		contentLayout =new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(this.minWidth);
		contentLayout.setMinimumHeight(this.minHeight);
		final HorizontalScrollView contentScroll = new HorizontalScrollView(getActivity());
	    contentScroll.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	    final LinearLayout contentimageline=new LinearLayout(getActivity());
	    contentScroll.addView(contentimageline);
			contentimageline.setGravity(Gravity.CENTER_HORIZONTAL);
	    ImageView firstImg = new ImageView(getActivity());
	    firstImg.setImageDrawable(getResources().getDrawable(R.drawable.circlesector));
	    firstImg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	    contentimageline.addView(firstImg);
	    // The order of these adds sets the indices that hasTwoFilledVariables walks: 0 length, 1
	    // radius, 2 angle.
	    variables.add(lengthVariable);
		lengthVariable.setName("L");
		lengthVariable.setUnite("m");
		contentimageline.addView(lengthVariable);
		lengthVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		equalsOperation=new OperationPhy(getActivity());
		equalsOperation.setName("=");
		contentimageline.addView(equalsOperation);
		variables.add(radiusVariable);
		radiusVariable.setName("r");
		radiusVariable.setUnite("m");
		contentimageline.addView(radiusVariable);
		radiusVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		multiplyOperation=new OperationPhy(getActivity());
		multiplyOperation.setName("*");
		contentimageline.addView(multiplyOperation);
		variables.add(angleVariable);
		angleVariable.setName("α");
		angleVariable.setUnite("rad");
		contentimageline.addView(angleVariable);
		angleVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		resultView.setTextSize(18);
		resultView.setText("L:LENGTH  r:Radius  α:Angle");
		contentLayout.addView(titleline);
		contentLayout.addView(hintLine);
		contentLayout.addView(contentScroll);
		contentLayout.addView(buttonslines);
		contentLayout.addView(scroll);
	// The ad layout is inflated with a null parent, so the layout params in its root XML are not
	// applied when it is added below.
	LayoutInflater admobInflater = (LayoutInflater) this.getActivity().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    LinearLayout adview=(LinearLayout) admobInflater.inflate(R.layout.admob_layout, null);
    adview.setGravity(Gravity.CENTER_HORIZONTAL);
	contentLayout.addView(adview);
	ScrollView rootView=new ScrollView(getActivity());
	rootView.addView(contentLayout);
		// This call must stay after every column has been added under rootView, or the id lookups
		// fail.
		bindClickListeners(rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The columns made in onCreate outlive this view; the next onCreateView adds them again.
		ColonePhy.detachAll(variables);
		variables.clear();
	}
}
