/*
 * Builds, entirely in code, a landscape screen that converts a volume between two chosen units: an
 * input column and an output column joined by an equals sign, Reset and Solve buttons, and a
 * reference table of units. onCreate makes both ColonePhy columns once and gives their value and
 * unit views fixed ids. onCreateView places them in a new layout and registers them in rows, then
 * setupClickListeners finds them by those ids in the returned ScrollView. solveMissingVolume fills
 * whichever value is empty from the other using the factorA/factorB ratio, and onDestroyView
 * detaches the columns so a later onCreateView can add them again.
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

public class ConversionVolume extends Fragment{

	/**
	 * Scale factors of the chosen input and output units. The output is in*factorA/factorB, so
	 * only their ratio matters, and a zero factorB gives an infinite or NaN output.
	 */
	double factorB; double factorA;
	/**
	 * The two value columns, created once in onCreate and reused by every view built afterwards.
	 */
	ColonePhy volumeIn, volumeOut;
	private OperationPhy equalsOperator;
	TextView resultView;
	ItemSelectionCallback callback;
	private LinearLayout contentLayout;
	private FragmentActivity activity;
	private LinearLayout.LayoutParams marginParams;
	private int marginTop = 0, marginLeft = 0;
	Context context;
	/**
	 * Raw list of the columns in display order: index 0 is volumeIn and index 1 is volumeOut.
	 * onCreateView fills it and onDestroyView empties it, and isExactlyOneEmpty reads it by index.
	 */
	private LinkedList rows = new LinkedList();
	/**
	 * Pixel minimums: minWidth applies to every horizontal row and to the content column, and
	 * minHeight applies to the content column only.
	 */
	int minWidth = 400;
	int minHeight = 800;
	ScrollView scrollView;


	/**
	 * Replaces every digit of a string with its Unicode superscript form.
	 */
	public static String toSuperscript(String s) {
		// Each digit is a plain regex pattern, so the ten chained replaceAll calls act as literal
		// swaps and other characters pass through unchanged; for example "m3" becomes "m³" and
		// "-9" becomes "-⁹".
		return s.replaceAll("0", "\u2070").replaceAll("1", "\u00B9").replaceAll("2", "\u00B2").replaceAll("3", "\u00B3")
				.replaceAll("4", "\u2074").replaceAll("5", "\u2075").replaceAll("6", "\u2076").replaceAll("7", "\u2077")
				.replaceAll("8", "\u2078").replaceAll("9", "\u2079"); 
	}
	/**
	 * Looks up the four views by the ids set in onCreate and wires their click listeners. It must
	 * run after the columns sit inside container, because findViewById only searches container's
	 * descendants; before that it would return null and the setOnClickListener call would throw.
	 */
	void setupClickListeners(ViewGroup container)
	{
		TextView volumeInValue = (TextView) container.findViewById(11);
		TextView volumeOutValue = (TextView) container.findViewById(111);
		TextView volumeInUnit = (TextView) container.findViewById(1111);
		TextView volumeOutUnit = (TextView) container.findViewById(11111);

		// The shared unit listener is given 1 for the input unit view and 2 for the output unit
		// view.
		volumeInUnit.setOnClickListener(new VolumeUnitOpenListener(this, 1));
		volumeOutUnit.setOnClickListener(new VolumeUnitOpenListener(this,2));

		volumeInValue.setOnClickListener(new VolumeSelectInListener(this));
		volumeOutValue.setOnClickListener(new VolumeSelectOutListener(this));

		// Full width and content height for the ScrollView that onCreateView returns.
		container.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT)
				);
	}

	/**
	 * Counts non-empty value texts in the first two entries of rows; with two columns, a count of
	 * 1 means exactly one is empty. Requires onCreateView to have filled rows, otherwise rows.get
	 * throws IndexOutOfBoundsException.
	 */
	public boolean isExactlyOneEmpty() {

		int filled_rows_count = 0;
		for (int i = 0; i < 2; i++) {
			if (((ColonePhy) rows.get(i)).valueView.getText().toString().length() != 0) {
				filled_rows_count = filled_rows_count + 1;
			}
		}
		return (filled_rows_count == 1);
	}


	/**
	 * Both numbers are read before any check. The solve runs only when exactly one value is empty
	 * and both unit labels differ from the "Unit 1" and "Unit 2" placeholders set in onCreateView.
	 */
	public void solveMissingVolume() {

		double volInA = volumeIn.getVariable();
		double volOutB = volumeOut.getVariable();


		if(isExactlyOneEmpty()&&  
				!volumeIn.getUnite().equals("Unit 1") 
				&& !volumeOut.getUnite().equals("Unit 2") 
			
				){

			//out = in*factorA/factorB

			if(volumeIn.valueView.getText().toString().length() == 0 
					&& volOutB>0
					)
			{
				// This is the inverse of the output formula: factorA 1000, factorB 1 and an output
				// of 2000 give an input of 2000*1/1000 = 2. An empty input with an output of 0 or
				// less does nothing and shows no message.
				volumeIn.setVariable(volOutB*factorB/factorA);
			}
			if(volumeOut.valueView.getText().toString().length() == 0 )
			{
				// Forward formula, with no sign check: an input of 2 with factorA 1000 and factorB
				// 1 gives 2*1000/1 = 2000.
				volumeOut.setVariable(volInA*factorA/factorB);
			}
		}else
		{
			// Reached when both values or neither are filled, or when a unit is still at its
			// placeholder.
			Toast.makeText(getActivity(), 
					"Please leave one empty volume value and choose the units!"
					, Toast.LENGTH_SHORT)
					.show();
		}	

	}



	/**
	 * Empties both value columns; this method does not touch the unit labels.
	 */
	public void clearValues() {
		volumeIn.clearValue();
		volumeOut.clearValue();

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// This makes sure that the container activity has implemented the callback interface. If not, it throws an exception
		try {
			// A host that does not implement ItemSelectionCallback fails here, at attach time,
			// with the rethrown message.
			callback = (ItemSelectionCallback) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The columns are built here rather than in onCreateView, so the same objects, with
		// whatever text they hold, are reused each time the view is rebuilt.
		volumeIn = new ColonePhy(getActivity());
		// These ids are what setupClickListeners searches for; they only need to be unique inside
		// this fragment's own view tree.
		volumeIn.valueView.setId(11);
		volumeOut = new ColonePhy(getActivity());
		volumeOut.valueView.setId(111);

		volumeIn.unitView.setId(1111);
		volumeOut.unitView.setId(11111);


	}

	 

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		context = getActivity();
		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();
		// Requests landscape for the whole hosting activity each time the view is built.
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		marginParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		marginParams.setMargins(marginLeft, marginTop, 0, 0);

		TextView titleView = new TextView(getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);

		TextView instructionText = new TextView(getActivity());
		instructionText.setText("Touch the volumes and units buttons to change their values.");
		instructionText.setTextSize(15);

		titleView.setTextSize(20);
		titleView.setText("VOLUME CONVERSION");

		titleView.setClickable(false);

		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(titleView);



		LinearLayout descriptionLayout = new LinearLayout(getActivity());
		descriptionLayout.setMinimumWidth(minWidth);
		descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		descriptionLayout.addView(instructionText);


		Button resetButton = new Button(getActivity());
		Button solveButton = new Button(getActivity());

		resetButton.setText("Reset");
		solveButton.setText("Solve");

		LinearLayout buttonsLayout = new LinearLayout(getActivity());
		final float scale = getActivity().getResources().getDisplayMetrics().density;
		// Converts 25 dp to pixels; for example, density 2.0 gives 50 px of top padding above the
		// buttons.
		int pixels = (int) (25 * scale);

		buttonsLayout.setPadding(0, pixels, 0, 0);
		buttonsLayout.setMinimumWidth(minWidth);

		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout.addView(resetButton);
		buttonsLayout.addView(solveButton);

		//RESULT 
		LinearLayout resultContainer = new LinearLayout(getActivity());
		// The result text is fixed at 1200 px wide, so it sits in a horizontal scroller to stay
		// reachable on narrower screens.
		HorizontalScrollView hscrResult = new HorizontalScrollView(getActivity());
		hscrResult.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT)
				);

		hscrResult.addView(resultContainer);
		resultContainer.setGravity(Gravity.CENTER_HORIZONTAL);

		resultView = new TextView(getActivity());
		resultView.setBackgroundColor(Color.rgb(255, 210, 179));
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);
		resultContainer.addView(resultView);

		// ADD buttons-listeners here Button
		resetButton.setOnClickListener(new VolumeUpdateListener(this));
		solveButton.setOnClickListener(new VolumeResetListener(this));


		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));

		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		//HSCROLL VIEW
		HorizontalScrollView hscrollView = new HorizontalScrollView(getActivity());
		hscrollView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT)
				);

		LinearLayout finalRow = new LinearLayout(getActivity());
		hscrollView.addView(finalRow);
		finalRow.setGravity(Gravity.CENTER_HORIZONTAL);

		// Creating and adding buttons to "equation row"
		rows.add(volumeIn);	volumeIn.setName("Volume\nin"); volumeIn.setUnite("Unit 1");
		finalRow.addView(volumeIn); 
		volumeIn.setColoneBackgroundColor(Color.rgb(100 ,125, 250)) ;

		equalsOperator = new OperationPhy(getActivity());	equalsOperator.setName("=");
		finalRow.addView(equalsOperator); 

		// This makes index 1 the output. "Unit 2" is the placeholder that solveMissingVolume
		// rejects for the output.
		rows.add(volumeOut);	volumeOut.setName("Volume\nin"); volumeOut.setUnite("Unit 2");
		finalRow.addView(volumeOut); 
		volumeOut.setColoneBackgroundColor(Color.rgb(255, 255, 151)) ;


		resultView.setTextSize(18f);
		// Html.fromHtml turns the sup and small tags into small raised exponents and each br into
		// a line break, giving one unit per line of the table.
		resultView.setText(Html.fromHtml( 	
				"Spell meter for the USA."+
						"<br> mm<sup><small>3</small></sup> \tcubic millimetre\t10<sup><small>-9</small></sup> m<sup><small>3</small></sup>"+				
						"<br> ml or cm<sup><small>3</small></sup>\tmillilitre or cubic centimetre\t10<sup><small>-6</small></sup> m<sup><small>3</small></sup>"+
						"<br> litre or dm<sup><small>3</small></sup>\tlitre or cubic decimetre\t\t10⁻³ m<sup><small>3</small></sup>"+
						"<br> dam<sup><small>3</small></sup> \tcubic decametre\t\t1000 m<sup><small>3</small></sup>"+
						"<br> hm<sup><small>3</small></sup>\tcubic hectometre\t10<sup><small>6</small></sup>  m<sup><small>3</small></sup>"+
						"<br> km<sup><small>3</small></sup>\tcubic kilometre\t\t10<sup><small>9</small></sup> m<sup><small>3</small></sup>"+
						"<br> <br> Imperial Gill \t142 ml \t\t 0.142E-3 m<sup><small>3</small></sup>"+
						"<br> U.S. liquid Gill\t118 ml \t\t 0.118E-3 m<sup><small>3</small></sup>"+
						"<br>U.S. dry Gill\t138 ml\t\t 0.138E-3 m<sup><small>3</small></sup>"+
						"<br> <br> Imperial Pint \t568 ml \t\t 0.568E-3 m<sup><small>3</small></sup>" +
						"<br> U.S. liquid Pint\t473 ml\t   0.473E-3 m<sup><small>3</small></sup>" +
						"<br> U.S. dry Pint\t551 ml\t\t 0.551E-3 m<sup><small>3</small></sup>"+
						"<br> <br> Imperial Quart \t1137 ml \t 1.137E-3 m<sup><small>3</small></sup>" +
						"<br> U.S. liquid Quart\t946 ml   \t0.946E-3 m<sup><small>3</small></sup>" +
						"<br> U.S. dry Quart\t1101 ml\t\t 1.101E-3 m<sup><small>3</small></sup>"+
						"<br> <br> Imperial Gallon \t4546 ml   4.546E-3 m<sup><small>3</small></sup>" +
						"<br> U.S. liquid Gallon 3785 ml \t 3.785E-3 m<sup><small>3</small></sup>" +
						"<br> U.S. dry Gallon 4405 ml\t\t 4.405E-3 m<sup><small>3</small></sup>"+
						"<br> <br> cubic inch\t0.000016387064 m<sup><small>3</small></sup>"+
						"<br> cubic foot\t0.028316846592 m<sup><small>3</small></sup>"+
						"<br> cubic mile\t4.168181825440579584E9 m<sup><small>3</small></sup> "	
				));


		contentLayout.addView(titleLayout);
		contentLayout.addView(descriptionLayout);
		contentLayout.addView(hscrollView);

		contentLayout.addView(buttonsLayout);
		contentLayout.addView(hscrResult);

		// This is the root that is returned. setupClickListeners searches it for the column ids,
		// so it runs only after contentLayout is attached.
		ScrollView sv = new ScrollView(getActivity());
		sv.addView(contentLayout);

		setupClickListeners(sv);
		return sv;


	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The columns made in onCreate outlive this view; the next onCreateView adds them again.
		ColonePhy.detachAll(rows);
		// Each onCreateView appends to rows again, so the list is emptied here; until the next
		// view is built, isExactlyOneEmpty would throw on rows.get.
		rows.clear();
	}
}
