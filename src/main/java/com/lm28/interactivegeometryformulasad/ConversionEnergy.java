/*
 * Builds a two-column energy converter screen. onCreate makes the two value-and-unit columns and
 * tags their inner views with fixed ids. onCreateView lays out the title, the instructions, the
 * column row, the Reset and Solve buttons and a plain-text unit table, then bindListeners finds
 * the tagged views by id and attaches click listeners. solve fills whichever value is empty from
 * the other using fromFactor and toFactor; this class only reads these two factors, which start at
 * 0. onDestroyView detaches the columns and empties the list so they can be added again.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

/**
 * quantities holds firstQuantity at index 0 and secondQuantity at index 1, in the order
 * onCreateView adds them; hasSingleValue reads exactly these two indices.
 */
public class ConversionEnergy extends Fragment {
  //Classe contenente l'algoritmo di calcolo per la conversione delle unità di energia
private LinkedList quantities = new LinkedList();
private LinearLayout contentLayout ;

	private OperationPhy equalsSign;
	ColonePhy secondQuantity;
	private FragmentActivity hostActivity ;
	private LinearLayout.LayoutParams marginParams;
	private int topMargin = 0;
	private int leftMargin = 0;
	ScrollView scrollView;
	TextView resultView;
	int minWidth= 400;
	int minHeight =  800;
	/**
	 * The host activity must implement ItemSelectionCallback. A host that does not fails here,
	 * with the activity's text in the exception message.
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
ColonePhy firstQuantity; 
	/**
	 * Both factors start at 0. solve divides by fromFactor in one branch and by toFactor in the
	 * other, so each must be set nonzero before that branch can give a finite result.
	 */
	double fromFactor = 0;//fattori con cui convertire
	double toFactor = 0;//ciascuna unità di misura in SI

	/**
	 * The ids 11, 111, 1111 and 11111 set here must match the lookups in bindListeners. The
	 * columns are made once per fragment and reused by each onCreateView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		firstQuantity = new ColonePhy(getActivity());
		firstQuantity.valueView.setId(11);
		secondQuantity = new ColonePhy(getActivity());
		secondQuantity.valueView.setId(111);

		firstQuantity.unitView.setId(1111);
		secondQuantity.unitView.setId(11111);
	}
/**
 * Must run after the columns are inside v; otherwise findViewById returns null and
 * setOnClickListener throws. The two unit views share one listener class and differ only in the 1
 * or 2 passed with this fragment.
 */
void bindListeners(ViewGroup v) {
	TextView val1 = (TextView) v.findViewById(11);
	TextView val2 = (TextView) v.findViewById(111);
	TextView unit1 = (TextView) v.findViewById(1111);
	TextView unit2 = (TextView) v.findViewById(11111);
	unit1.setOnClickListener(new EnergyUnitPickerListener(this,1));
	unit2.setOnClickListener(new EnergyUnitPickerListener(this,2));
	val1.setOnClickListener(new EnergyFirstUnitClickListener(this));
	val2.setOnClickListener(new EnergySecondUnitClickListener(this));
	
	v.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT ));  
}
	Context context;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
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
		instructionView.setText("Touch the energies and units buttons to change their values.");
		instructionView.setTextSize(15f);
		titleView.setTextSize(20f);
		titleView.setText("ENERGY CONVERSION");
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
		
		
		LinearLayout  buttonsLayout0  = new LinearLayout(getActivity());
//fattore di conversione dei dip a pixels dipendentemente dalla densità della schermata
		final float scale  = getActivity().getResources().getDisplayMetrics().density;
       // With a density of 2.0, the 25 dp top padding above the buttons becomes 50 px.
       buttonsLayout0.setPadding(0, (int) (25.0f * scale), 0, 0);
		buttonsLayout0.setMinimumWidth(minWidth);
		buttonsLayout0.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout0.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout0.addView(resetButton);
		buttonsLayout0.addView(solveButton);

		LinearLayout descriptionLayout = new LinearLayout(getActivity());
		 // The table sits in a horizontal scroller, so the fixed 1200 px text can be scrolled
		 // sideways on a narrower screen.
		 HorizontalScrollView scrollV= new HorizontalScrollView(getActivity());
		scrollV.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT ));  
	
		scrollV.addView(descriptionLayout); 
		descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		

		resultView = new TextView(getActivity());	
		resultView.setBackgroundColor(Color.rgb(255, 210, 179));
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);	
		descriptionLayout.addView(resultView);
	
		
		resetButton.setOnClickListener(new EnergyResetClickListener(this));
		solveButton.setOnClickListener(new EnergyOtherClickListener(this));
		
		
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
		// This add and the one for secondQuantity below fill indices 0 and 1, which hasSingleValue
		// relies on.
		quantities.add(firstQuantity);		
	firstQuantity.setName("Energy\nin");
		// solve compares the unit labels against these placeholder texts, "Unit 1" here and "Unit
		// 2" below, to detect a unit that has not been chosen, so they must change together.
		firstQuantity.setUnite("Unit 1");
		linLayout.addView(firstQuantity);	
		firstQuantity.setColoneBackgroundColor(Color.rgb(100, 125,250));
		equalsSign = new OperationPhy(getActivity());
		equalsSign.setName("=");
		linLayout.addView(equalsSign);

		quantities.add(secondQuantity);		
	secondQuantity.setName("Energy\nin");
		secondQuantity.setUnite("Unit 2");
		
		linLayout.addView(secondQuantity);
		

		
		secondQuantity.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		resultView.setTextSize(18f);
		// Plain text, not HTML: \n starts each row, \t separates symbol, name and value, and the
		// double \n leaves a blank line between the prefixed joules and the other units.
		resultView.setText("pJ\tpicojoule\t1E-12 J"
		+"\nnJ\tnanojoule\t1E-9 J"
		+"\n\u00b5J\tmicrojoule\t1E-6 J"
		+"\nmJ\tmillijoule\t1E-3 J"
		+"\nkJ\tkilojoule\t1E3 J"
		+"\nMJ\tmegajoule\t1E6 J"
		+"\nGJ\tgigajoule\t1E9 J"
		+"\nTJ\tterajoule\t1E12 J"
		+"\n\neV\t electronvolt\t1.60217653E-19 J"
		+"\ncm\u207b\u00b9  \t(spectroscopy)\t\t0.000123986*1.60217653E-19 J"
		+"\nerg\t cgs units\t1E-7 J"
		+"\nft\u00b7lbf \tfoot-pound force\t1.3558 J"
		+"\nBtu\t British thermal unit\t1055 J"
		+"\nkWh\t kilowatt-hour\t3.6E6 J"
		+"\nTherms \tNatural gas sold in the US\t105.5E6 J"
		+"\ncal\t calorie\t\t4.184 J");
		

		contentLayout.addView(titleLayout);
		contentLayout.addView(instructionLayout);
		contentLayout.addView(inputScrollView);
		contentLayout.addView(buttonsLayout0);
		contentLayout.addView(scrollV);
		ScrollView mainScrollView = new ScrollView(getActivity());
		mainScrollView.addView(contentLayout);
		// Listeners are bound only after contentLayout is inside mainScrollView, so the id lookup can reach
		// the fields.
		bindListeners(mainScrollView);
		return mainScrollView;
	}
	/**
	 * Returns true only when exactly one of the two value texts is non-empty; both empty or both
	 * filled give false. It must be called while quantities holds the columns, or get(0) throws.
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
		
		// terminato il controllo sul numero delle variabili riempite
		//si può procedere a risolvere per la singola variabile mancante
		return hasOneVariable;
	}
	
	/**
	 * Both values are read before the guard, but only the one from the filled column is used
	 * below.
	 */
	public void solve() {
			double variable1 = firstQuantity.getVariable();
			double variable2 = secondQuantity.getVariable();

			// Rejects the call unless exactly one value is empty and neither unit label is still
			// its placeholder, showing a short toast and changing nothing.
			if (!hasSingleValue() || firstQuantity.getUnite().equals("Unit 1") || secondQuantity.getUnite().equals("Unit 2"))
			 {
				Toast.makeText(	getActivity(),
						"Please leave one empty energy value and choose the units!", Toast.LENGTH_SHORT)
						.show();
				return;
			}
			
				// Fills the first column as second × toFactor / fromFactor. With fromFactor 1 and
				// toFactor 1000, a second value of 2 gives 2000. A second value of zero or below
				// skips this branch.
				if (firstQuantity.valueView.getText().toString().length() == 0 && variable2 > 0)//se la variabile è nulla si procede a calcolare
															// il risultato
				{
			
					variable1 = (variable2 * toFactor/fromFactor);
					firstQuantity.setVariable(variable1);
	}
				// Fills the second column as first × fromFactor / toFactor; with the same factors,
				// a first value of 2000 gives 2. The guard leaves one empty column and the branch
				// above writes only the first, so at most one branch changes anything.
				if (secondQuantity.valueView.getText().toString().length() == 0){
					variable2 = variable1 * fromFactor/toFactor;
					secondQuantity.setVariable(variable2);
				
					}
	}
	
	/**
	 * Calls clearValue on both columns; fromFactor and toFactor keep their last values.
	 */
	public void reset() {
		firstQuantity.clearValue();
		secondQuantity.clearValue();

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
