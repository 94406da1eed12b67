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
 * ----- Formulas used -----
 * 
 * V=PI*r^2*h
 * 
 * @formula1 V=PI*r^2*h
 * @formula r=sqrt(V/(h*PI))
 * @formula h=V/(PI*r^2)
 **/
public class CylinderVolume extends Fragment {

	private LinearLayout.LayoutParams lp;
	private int topMargin = 0;
	private int leftMargin = 0;

	private LinearLayout layOut;
	ScrollView scrollView;
	ItemSelectionCallback listener;

	/**
	 * Columns for V, π, r and h, in that order. They are created in onCreate, so their value views
	 * already carry the ids that prepareListeners looks up.
	 */
	ColonePhy volumeVariable;
	ColonePhy piVariable;
	ColonePhy radiusVariable;
	ColonePhy heightVariable;

	// operation symbols shown between the variables
	private OperationPhy operationZero;
	private OperationPhy operationOne;
	private OperationPhy operationTwo;
	private OperationPhy operationThree;
	// variable columns, in display order
	private LinkedList collections = new LinkedList();

	private FragmentActivity context;
	TextView resultText;
	
	/**
	 * Minimum sizes in pixels for the title, button and main layouts.
	 */
	int minimumWidth = 400;
	int minimumHeight = 800;

	// Listen for which variable id was clicked
	void prepareListeners(ViewGroup view) {
		// for when clicked
		TextView clickViewZero = (TextView) view.findViewById(11);
		// The ids 11, 111, 1111 and 11111 must match those set in onCreate. If the columns are not
		// yet inside this view tree, findViewById returns null and the setOnClickListener calls
		// throw.
		TextView clickViewOne = (TextView) view.findViewById(111);
		TextView clickViewTwo = (TextView) view.findViewById(1111);
		TextView clickViewThree = (TextView) view.findViewById(11111);
		// when clicked on the volume variable
		clickViewZero.setOnClickListener(new CylinderVolumeSelectVolumeListener(
				this));
		// when clicked on the pi variable
		clickViewOne.setOnClickListener(new CylinderVolumeSelectPiListener(this));
		// when clicked on the radius variable
		clickViewTwo.setOnClickListener(new CylinderVolumeTapThird(this));
		// when clicked on the height variable
		clickViewThree.setOnClickListener(new CylinderVolumeTapFourth(this));

		view.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

	}

	/**
	 * True only when exactly three of the four columns have text, leaving one unknown. The π
	 * column counts too. This reads collections by index, so it must run after onCreateView has
	 * added the columns.
	 */
	public boolean hasThreeValues() {
		int counter = 0;
		for (int i = 0; i < 4; i++) {
			ColonePhy ci = (ColonePhy) collections.get(i);
			if (ci.valueView.getText().toString().length() != 0) {
				counter++;
			}
		}
		if (counter == 3) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * When Solve is Pressed
	 */
	public void solve() {
		// All four columns are read up front, including the empty one, whose value the branch
		// below does not use.
		double volume = volumeVariable.getVariable(); // V
		double pi = piVariable.getVariable(); // PI
		double radius = radiusVariable.getVariable(); // r
		double height = heightVariable.getVariable(); // h

		// Only the branch for the empty column runs, so at most one value is written per press.
		// The π column has no branch, so if π is the empty one nothing is solved.
		if (hasThreeValues()) {
			
			//check for V
			if (volumeVariable.valueView.getText().toString().length() == 0) {
				// A zero or negative radius or height shows an error. For example, r=2 and h=3
				// give V=π*4*3≈37.70.
				if (radius > 0 && height > 0) {
					volumeVariable.setVariable((pi * radius * radius * height));
				} else {
					showCheckError();
				}
			}

			//Check for radius
			if (radiusVariable.valueView.getText().toString().length() == 0) {
				// This inverts V=πr²h. A positive V and h keep the division and the square root
				// defined. For example, V≈37.70 and h=3 give r=sqrt(37.70/(3π))≈2.
				if (volume > 0 && height > 0) {
					radiusVariable.setVariable(Math.sqrt(volume / (height * pi)));
				} else {
					showCheckError();
				}
			}

			//Check for height
			if (heightVariable.valueView.getText().toString().length() == 0) {
				// For example, V≈37.70 and r=2 give h=37.70/(π*4)≈3.
				if (radius > 0 && volume > 0) {
					heightVariable.setVariable(volume / (pi * radius * radius));
				} else {
					showCheckError();
				}
			}
		} else {

			// Reached when no column is empty or when two or more are empty.
			Toast.makeText(getActivity(), "Please leave one empty variable!",
					Toast.LENGTH_SHORT).show();

		}
	}


	/**
	 * When the reset button is pressed
	 */
	public void resetCells() {

		volumeVariable.clearValue();
		piVariable.clearValue();
		radiusVariable.clearValue();
		heightVariable.clearValue();

	}

	public void showCheckError() {
		Toast.makeText(getActivity(), "Please check the variables!",
				Toast.LENGTH_SHORT).show();
	}

	// FRAGMENT FUNCTIONS

	/**
	 * Creates the variable columns and gives their value views fixed ids.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The columns are built before any view exists, so onCreateView and prepareListeners work
		// on the same objects and ids.
		volumeVariable = new ColonePhy(getActivity());
		volumeVariable.valueView.setId(11);
		piVariable = new ColonePhy(getActivity());
		piVariable.valueView.setId(111);
		radiusVariable = new ColonePhy(getActivity());
		radiusVariable.valueView.setId(1111);
		heightVariable = new ColonePhy(getActivity());
		heightVariable.valueView.setId(11111);
	}

	/**
	 * On attaching the fragment to its activity, cast it to a known base class
	 * (passed from activity).
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host activity must implement ItemSelectionCallback. Otherwise the cast fails and is
		// rethrown with the activity's name in the message.
		try {
			listener = (ItemSelectionCallback) getActivity();

		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		scrollView = new ScrollView(getActivity());
		
		context = super.getActivity();

		// lock the screen to landscape
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(leftMargin, topMargin, 0, 0);

		// --------- Declare title text views ---------
		TextView centerPageText = new TextView(getActivity());
		centerPageText.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView tapText = new TextView(getActivity());
		tapText.setText("Touch the variables to change their values (scroll for small screens).");
		tapText.setTextSize(15);
		centerPageText.setTextSize(20);
		centerPageText.setText("CYLINDER VOLUME");
		centerPageText.setClickable(false);
		

		// Title layout
		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minimumWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(centerPageText);
		
		LinearLayout instructionsLayout = new LinearLayout(getActivity());
		instructionsLayout.setMinimumWidth(minimumWidth);
		instructionsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		instructionsLayout.addView(tapText);
		// ---------------------------------

		// --------- Declare buttons ---------
		Button resetButton = new Button(getActivity());
		Button solveButton = new Button(getActivity());
		resetButton.setText("Reset");
		solveButton.setText("Solve");

		LinearLayout buttonsLayout = new LinearLayout(getActivity());
		buttonsLayout.setMinimumWidth(minimumWidth);
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout.addView(resetButton);
		buttonsLayout.addView(solveButton);
		// ---------------------------------

		// ----------- Result section -----------
		LinearLayout resultLayout = new LinearLayout(getActivity());
		HorizontalScrollView resultScrollView = new HorizontalScrollView(
				getActivity());
		resultScrollView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		resultScrollView.addView(resultLayout);
		resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		resultText = new TextView(getActivity());
		resultText.setBackgroundColor(Color.rgb(255, 210, 179));
		// The width is fixed at 1200 px. The enclosing HorizontalScrollView lets narrower screens
		// scroll to the rest of the text.
		resultText.setMinimumWidth(1200);
		resultText.setMaxWidth(1200);
		resultLayout.addView(resultText);
		// ---------------------------------

		// Reset is clicked
		resetButton.setOnClickListener(new CylinderVolumeResetClick(this));

		// Solve is clicked
		solveButton.setOnClickListener(new CylinderVolumeSolveClick(this));

		// ------------------------------------
		// --------- Main layout window ----------
		layOut = new LinearLayout(getActivity());
		layOut.setGravity(Gravity.CENTER_HORIZONTAL);
		layOut.setBackgroundColor(Color.rgb(200, 200, 200));

		// -------- Main window settings --------
		layOut.setOrientation(LinearLayout.VERTICAL); // vertical
		layOut.setMinimumWidth(minimumWidth);
		layOut.setMinimumHeight(minimumHeight);
		

		// Add the image to display
		HorizontalScrollView formulaScrollView = new HorizontalScrollView(
				getActivity());
		formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout formulaLayout = new LinearLayout(getActivity());
		formulaScrollView.addView(formulaLayout);
		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		ImageView im = new ImageView(getActivity());
		im.setImageDrawable(getResources().getDrawable(R.drawable.cylindre));
		im.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		formulaLayout.addView(im);

		// Add volumeVariable to this layout
		collections.add(volumeVariable);
		// Columns go into collections as indexes 0 to 3, the order in which hasThreeValues walks
		// them.
		volumeVariable.setName("V");
		volumeVariable.setUnite("m\u00b3");
		formulaLayout.addView(volumeVariable);

		// Add bakground color to this volumeVariable
		volumeVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250)); // setBlue

		// Add equal symbol (=)
		operationZero = new OperationPhy(getActivity());
		operationZero.setName("=");
		formulaLayout.addView(operationZero);

		// Add piVariable to this layout
		collections.add(piVariable);
		piVariable.setName("\u03C0");
		piVariable.setUnite("no/dim");
		formulaLayout.addView(piVariable);

		// Add bakground color to this piVariable
		piVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151)); // setYellow

		// Add multiply symbol (*)
		operationOne = new OperationPhy(getActivity());
		operationOne.setName("*");
		formulaLayout.addView(operationOne);

		// Add radiusVariable to this layout
		collections.add(radiusVariable);
		radiusVariable.setName("r");
		radiusVariable.setUnite("m");
		formulaLayout.addView(radiusVariable);

		// Add bakground color to this radiusVariable
		radiusVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144)); // setGreen

		// Add square symbol
		operationTwo = new OperationPhy(getActivity());
		operationTwo.setName("\u00b2");
		formulaLayout.addView(operationTwo);

		// Add multiply symbol (*)
		operationThree = new OperationPhy(getActivity());
		operationThree.setName("*");
		formulaLayout.addView(operationThree);

		// Add heightVariable to this layout
		collections.add(heightVariable);
		heightVariable.setName("h");
		heightVariable.setUnite("m");
		formulaLayout.addView(heightVariable);

		// Add bakground color to this heightVariable
		heightVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250)); // setBlue

		//Set PI constant
		piVariable.setConstant(true, Math.PI);
		
		
		
		// Add the results to the view
		resultText.setTextSize(18);
		resultText
				.setText("V:VOLUME  PI:const  r:Radius  h:Altitude");

		// ------------------------------------

		// Add content to the main layout(window)
		layOut.addView(titleLayout);
		layOut.addView(instructionsLayout);
		layOut.addView(formulaScrollView);
		layOut.addView(buttonsLayout);
		layOut.addView(resultScrollView);
		
		// Ad banner
		LayoutInflater inflater1 = (LayoutInflater) this.getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The root of the inflated layout must be a LinearLayout for this cast. With a null
		// parent, its root layout parameters are not applied.
		LinearLayout adLayout = (LinearLayout) inflater1.inflate(
				R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		layOut.addView(adLayout);

		// ---------------------------------
		ScrollView mainScroll = new ScrollView(getActivity());
		// A ScrollView takes a single child, so everything is placed in layOut first.
		// prepareListeners must run after this, once the columns are descendants of mainScroll.
		mainScroll.addView(layOut);
		// ---------------------------------

		// prepare listeners for the views
		prepareListeners(mainScroll);

		return mainScroll;
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The columns made in onCreate outlive this view; the next onCreateView adds them again.
		ColonePhy.detachAll(collections);
		collections.clear();
	}
}
