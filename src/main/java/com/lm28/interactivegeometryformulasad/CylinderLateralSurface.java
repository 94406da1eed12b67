/*
 * Builds in code a landscape screen for the cylinder lateral surface formula S = 2·π·r·h, with
 * four value columns separated by operator labels, Reset and Solve buttons, a legend and an ad
 * layout. onCreate creates the four ColonePhy columns once and gives their value views fixed ids.
 * onCreateView lays them out, adds them to rows and marks π as the constant Math.PI;
 * setupClickListeners then finds them by id in the returned ScrollView. When exactly one column is
 * empty, solveMissingVariable computes S, r or h, and onDestroyView detaches the columns for the
 * next view.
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

public class CylinderLateralSurface extends Fragment {

	/**
	 * The four formula columns, made once in onCreate; each onCreateView adds the same objects to
	 * a new layout.
	 */
	ColonePhy surfaceRow, piRow, radiusRow, heightRow;
	private OperationPhy equalsOperator;
	private OperationPhy firstMultiplyOperator;
	private OperationPhy secondMultiplyOperator;
	private OperationPhy thirdMultiplyOperator;
	private OperationPhy twoOperator;

	TextView resultView;

	ItemSelectionCallback listener;
	private LinearLayout contentLayout;
	private FragmentActivity activity;

	private LinearLayout.LayoutParams marginParams;
	private int marginTop = 0, marginLeft = 0;
	/**
	 * Columns in display order S, π, r, h (indexes 0 to 3), filled by onCreateView and cleared by
	 * onDestroyView.
	 */
	private LinkedList rows = new LinkedList();
	int minWidth = 400;
	int minHeight = 800;
	ScrollView scrollView;

	/**
	 * Finds the four value views by the ids from onCreate and attaches one click listener per
	 * variable. container must already hold the columns, or findViewById returns null and
	 * setOnClickListener throws.
	 */
	void setupClickListeners(ViewGroup container)
	{
		TextView surface = (TextView) container.findViewById(11);
		TextView pi = (TextView) container.findViewById(111);
		TextView radius = (TextView) container.findViewById(1111);
		TextView height = (TextView) container.findViewById(11111);

		surface.setOnClickListener(new CylinderLateralSelectSurfaceListener(this));
		pi.setOnClickListener(new CylinderLateralSelectPiListener(this));
		radius.setOnClickListener(new CylinderLateralSelectRadiusListener(this));
		height.setOnClickListener(new CylinderLateralSelectHeightListener(this));

		container.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT)
				);
	}

	/**
	 * Counts non-empty value texts over the four entries of rows; three filled means exactly one
	 * is empty. Throws IndexOutOfBoundsException if onCreateView has not filled rows.
	 */
	public boolean isExactlyOneEmpty() {

		int filled_rows_count = 0;
		for (int i = 0; i < 4; i++) {
			if (((ColonePhy) rows.get(i)).valueView.getText().toString().length() != 0) {
				filled_rows_count = filled_rows_count + 1;
			}
		}
		return (filled_rows_count == 3);
	}


	/**
	 * All four values are read up front, and each branch below rewrites the formula for its own
	 * empty column. An empty π column matches none of the branches, so nothing is computed and no
	 * message appears.
	 */
	public void solveMissingVariable() {

		double surface = surfaceRow.getVariable();
		double pi = piRow.getVariable();
		double radius = radiusRow.getVariable();
		double height = heightRow.getVariable();



		if(isExactlyOneEmpty()){

			//Lateral surface
			//S=2*PI*r*h
			if(surfaceRow.valueView.getText().toString().length()==0){
				// A zero or negative r or h is refused with the shared error message instead of
				// producing a surface.
				if(radius>0 && height>0){
					// For example, r = 1, h = 2 and π = 3.14159 give 2*3.14159*1*2 ≈ 12.566.
					surfaceRow.setVariable(2*pi*radius*height);
				}else{
					showVariableError();
				}
			}


			//Radius
			//r=S/(2*PI*h)
			if(radiusRow.valueView.getText().toString().length()==0){
				if(surface>0 && height>0){
					// For example, S = 12.566 and h = 2 give 12.566/(2*2π) ≈ 1; the h > 0 check
					// rules out a zero height in the divisor.
					radiusRow.setVariable(surface/(height*(2*pi)));
				}else{
					showVariableError();
				}

			}




			//Height
			//h=S/(2*PI*r)
			if(heightRow.valueView.getText().toString().length()==0){
				if(radius>0 && surface>0){
					// Mirrors the radius case: S = 12.566 and r = 1 give 12.566/(π*2*1) ≈ 2.
					heightRow.setVariable(surface/(pi*2*radius));
				}else{
					showVariableError();
				}
			}


		}


		else
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();

	}

	/**
	 * Calls clearValue on all four columns, π included.
	 */
	public void clearValues() {
		surfaceRow.clearValue();
		piRow.clearValue();
		radiusRow.clearValue();
		heightRow.clearValue();

	}


	public void showVariableError() {
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// This makes sure that the container activity has implemented the callback interface. If not, it throws an exception
		try {
			// A host that does not implement ItemSelectionCallback fails here, at attach time,
			// with the rethrown message.
			listener = (ItemSelectionCallback) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}

	


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The columns are created here so the same objects, with their text, survive view
		// rebuilds. Only the value views get ids, because this fragment attaches no unit
		// listeners.
		surfaceRow = new ColonePhy(getActivity());
		surfaceRow.valueView.setId(11);
		piRow= new ColonePhy(getActivity());
		piRow.valueView.setId(111);

		radiusRow = new ColonePhy(getActivity());
		radiusRow.valueView.setId(1111);

		heightRow = new ColonePhy(getActivity());
		heightRow.valueView.setId(11111);

	}

	


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();
		// Requests landscape for the whole hosting activity each time the view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		marginParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, 
				LinearLayout.LayoutParams.WRAP_CONTENT);
		marginParams.setMargins(marginLeft, marginTop, 0, 0);

		TextView titleView = new TextView(getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);

		TextView instructionText = new TextView(getActivity());
		instructionText.setText("Touch the variables to change their values (scroll for small screens).");
		instructionText.setTextSize(15);

		titleView.setTextSize(20);
		titleView.setText("CYLINDER LATERAL SURFACE");

		titleView.setClickable(false);

		LinearLayout title = new LinearLayout(getActivity());
		title.setOrientation(LinearLayout.HORIZONTAL);
		title.setMinimumWidth(minWidth);
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		title.addView(titleView);



		LinearLayout descriptionLayout = new LinearLayout(getActivity());
		descriptionLayout.setMinimumWidth(minWidth);
		descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		descriptionLayout.addView(instructionText);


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

		//RESULT 
		LinearLayout resultContainer = new LinearLayout(getActivity());
		// Wraps the 1200 px wide result text so it can scroll sideways on narrow screens.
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
		resetButton.setOnClickListener(new CylinderLateralUpdateListener(this));
		solveButton.setOnClickListener(new CylinderLateralResetListener(this));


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

		//cylinder image
		ImageView image = new ImageView(getActivity());

		// The picture sits first in the horizontal row, before the S column.
		image.setImageDrawable(getResources().getDrawable(R.drawable.cylindre));
		image.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT
				));
		finalRow.addView(image);



		// Creating and adding buttons to "equation row"
		rows.add(surfaceRow);	surfaceRow.setName("S"); surfaceRow.setUnite("m²");
		finalRow.addView(surfaceRow); surfaceRow.setColoneBackgroundColor(Color.rgb(100, 125, 250));



		equalsOperator = new OperationPhy(getActivity());	equalsOperator.setName("=");
		finalRow.addView(equalsOperator); 

		// The literal 2 and the multiply signs are plain labels; solveMissingVariable hard-codes
		// the same factor of 2.
		twoOperator = new OperationPhy(getActivity());	twoOperator.setName("2");
		finalRow.addView(twoOperator); 

		firstMultiplyOperator = new OperationPhy(getActivity());	firstMultiplyOperator.setName("*");
		finalRow.addView(firstMultiplyOperator); 

		rows.add(piRow);	piRow.setName("π"); piRow.setUnite("no/dim");
		finalRow.addView(piRow); piRow.setColoneBackgroundColor(Color.rgb(255, 255, 151)) ;


		secondMultiplyOperator = new OperationPhy(getActivity());	secondMultiplyOperator.setName("*");
		finalRow.addView(secondMultiplyOperator); 

		rows.add(radiusRow);	radiusRow.setName("r"); radiusRow.setUnite("m");
		finalRow.addView(radiusRow); radiusRow.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		thirdMultiplyOperator = new OperationPhy(getActivity());	thirdMultiplyOperator.setName("*");
		finalRow.addView(thirdMultiplyOperator); 

		rows.add(heightRow);	heightRow.setName("h"); heightRow.setUnite("m");
		finalRow.addView(heightRow);heightRow.setColoneBackgroundColor(Color.rgb(100 ,125, 250)) ;

		// Marks the π column as a constant with Math.PI; solveMissingVariable still reads π
		// through getVariable.
		piRow.setConstant(true,Math.PI);


		resultView.setTextSize(18f);
		resultView.setText("S:SURFACE  PI:const  r:Radius  h:Altitude");


		contentLayout.addView(title);
		contentLayout.addView(descriptionLayout);
		contentLayout.addView(hscrollView);

		contentLayout.addView(buttonsLayout);
		contentLayout.addView(hscrResult);

		//Add Admob here
		LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with a null parent, so the layout attributes on the root of admob_layout are
		// not applied; contentLayout gives it default parameters when it is added.
		LinearLayout admobLayout = (LinearLayout) inflater2.inflate(R.layout.admob_layout,null);
		admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(admobLayout);

		ScrollView sv =  new ScrollView(getActivity());
		sv.addView(contentLayout);

		// Must follow sv.addView(contentLayout), because the id lookup only searches sv's
		// descendants.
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
