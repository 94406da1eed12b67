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
 * D=sqrt((X2-X1)^2+(Y2-Y1)^2)
 * 
 * @formula1 D=sqrt((X2-X1)^2+(Y2-Y1)^2)
 * @formula X2=sqrt(D^2-(Y2-Y1)^2)+X1
 * @formula X1=X2-sqrt(D^2-(Y2-Y1)^2)
 * @formula Y2=sqrt(D^2-(X2-X1)^2)+Y1
 * @formula Y1=Y2-sqrt(D^2-(X2-X1)^2)
 **/
public class DistanceBetween2Points extends Fragment {

	private LinearLayout.LayoutParams lp;
	private int topMargin = 0;
	private int leftMargin = 0;

	private LinearLayout layOut;
	ScrollView scrollView;
	ItemSelectionCallback listener;

	/**
	 * Columns for D, x2, x1, y2 and y1, in that order. x2 is index 1 and x1 is index 2, following
	 * the formula's display from left to right.
	 */
	ColonePhy distanceField;
	ColonePhy x2Field;
	ColonePhy x1Field;
	ColonePhy y2Field;
	ColonePhy y1Field;

	// operation symbols shown between the variables
	private OperationPhy operationZero;
	private OperationPhy operationOne;
	private OperationPhy operationTwo;
	private OperationPhy operationThree;
	private OperationPhy operationFour;
	private OperationPhy operationFive;
	private OperationPhy operationSix;

	// variable columns, in display order
	private LinkedList collections = new LinkedList();

	private FragmentActivity context;
	TextView resultText;

	int minimumWidth = 400;
	int minimumHeight = 800;

	// Listen for which variable id was clicked
	void prepareListeners(ViewGroup view) {
		// for when clicked
		TextView clickViewZero = (TextView) view.findViewById(11);
		// The ids 11 to 111111 must match those set in onCreate. A column not yet in this view
		// tree makes findViewById return null, and the listener call then throws.
		TextView clickViewOne = (TextView) view.findViewById(111);
		TextView clickViewTwo = (TextView) view.findViewById(1111);
		TextView clickViewThree = (TextView) view.findViewById(11111);
		TextView clickViewFour = (TextView) view.findViewById(111111);
		// when clicked on the distance variable
		clickViewZero.setOnClickListener(new DistanceTapFirst(this));
		// when clicked on the x2 variable
		clickViewOne.setOnClickListener(new DistanceTapSecond(this));
		// when clicked on the x1 variable
		clickViewTwo.setOnClickListener(new DistanceTapThird(this));
		// when clicked on the y2 variable
		clickViewThree.setOnClickListener(new DistanceTapFourth(this));
		// when clicked on the y1 variable
		clickViewFour.setOnClickListener(new DistanceTapFifth(this));

		view.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

	}

	/**
	 * True only when exactly four of the five columns have text, leaving one unknown. This reads
	 * collections by index, so it must run after onCreateView has added the columns.
	 */
	public boolean hasFourValues() {
		int counter = 0;
		for (int i = 0; i < 5; i++) {
			ColonePhy ci = (ColonePhy) collections.get(i);
			if (ci.valueView.getText().toString().length() != 0) {
				counter++;
			}
		}
		if (counter == 4) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * When Solve is Pressed
	 */
	public void solve() {
		// All five columns are read up front, including the empty one.
		double distance = distanceField.getVariable(); // D
		double x2 = x2Field.getVariable(); // X2
		double x1 = x1Field.getVariable(); // X1
		double y2 = y2Field.getVariable(); // Y2
		double y1 = y1Field.getVariable(); // Y1

		// Each branch fills only its own empty column, so at most one value is written per press.
		if (hasFourValues()) {

			// check for distance
			if (distanceField.valueView.getText().toString().length() == 0) {
				// Coincident points, where both differences are zero, show an error instead of
				// giving D=0. For example, (1,1) and (4,5) give D=sqrt(9+16)=5.
				if (Math.abs(x2 - x1) + Math.abs(y2 - y1) != 0) {
					distanceField.setVariable(Math.sqrt((x2 - x1) * (x2 - x1)
							+ (y2 - y1) * (y2 - y1)));
				} else {
					showCheckError();
				}
			}

			// Check for x1
			if (x1Field.valueView.getText().toString().length() == 0) {
				// D must be positive and at least |y2-y1| for the square root to be real. For
				// example, D=5 with y2-y1=4 leaves sqrt(25-16)=3. D=3 with the same y values gives
				// 9-16<0 and an error.
				if (distance > 0
						&& distance * distance - (y2 - y1) * (y2 - y1) >= 0) {

					// The comparison decides on which side of x2 the solved x1 is placed. Here x1
					// is whatever the empty column returns from getVariable. For example, x2=4
					// with a difference of 3 gives x1=1 or x1=7.
					if (x2 > x1) {
						x1Field.setVariable(x2
								- Math.sqrt(distance * distance - (y2 - y1)
										* (y2 - y1)));
					} else {
						x1Field.setVariable(Math.sqrt(distance * distance
								- (y2 - y1) * (y2 - y1))
								+ x2);
					}

				} else {
					showCheckError();
				}
			}

			// check for x2
			if (x2Field.valueView.getText().toString().length() == 0) {
				if (distance > 0
						&& distance * distance - (y2 - y1) * (y2 - y1) >= 0) {

					// The same side choice applies for x2, which here is the empty column's value.
					// x2 is placed at x1+3 when the comparison holds and at x1-3 otherwise, in the
					// example above.
					if (x2 > x1) {
						x2Field.setVariable(Math.sqrt(distance * distance
								- (y2 - y1) * (y2 - y1))
								+ x1);
					} else {
						x2Field.setVariable(x1
								- Math.sqrt(distance * distance - (y2 - y1)
										* (y2 - y1)));
					}

				} else {
					showCheckError();
				}
			}

			// check for y1
			if (y1Field.valueView.getText().toString().length() == 0) {
				// This mirrors the x1 check with the x difference. D must be positive and at least
				// |x2-x1|.
				if (distance > 0
						&& distance * distance - (x2 - x1) * (x2 - x1) >= 0) {
					// For example, D=5, x2-x1=3 and y2=5 give sqrt(25-9)=4, so y1=1 when y2>y1 and
					// y1=9 otherwise.
					if (y2 > y1) {
						y1Field.setVariable(y2
								- Math.sqrt(distance * distance - (x2 - x1)
										* (x2 - x1)));
					} else {
						y1Field.setVariable(Math.sqrt(distance * distance
								- (x2 - x1) * (x2 - x1))
								+ y2);
					}
				} else {
					showCheckError();
				}
			}

			// check for y2
			if (y2Field.valueView.getText().toString().length() == 0) {
				if (distance > 0
						&& distance * distance - (x2 - x1) * (x2 - x1) >= 0) {

					// With the same numbers and y1=1, y2 becomes 1+4=5 when y2>y1 and 1-4=-3
					// otherwise. Here y2 is the empty column's value.
					if (y2 > y1) {
						y2Field.setVariable(Math.sqrt(distance * distance
								- (x2 - x1) * (x2 - x1))
								+ y1);
					} else {
						y2Field.setVariable(y1
								- Math.sqrt(distance * distance - (x2 - x1)
										* (x2 - x1)));
					}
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

		distanceField.clearValue();
		x2Field.clearValue();
		x1Field.clearValue();
		y2Field.clearValue();
		y1Field.clearValue();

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
		distanceField = new ColonePhy(getActivity());
		distanceField.valueView.setId(11);

		x2Field = new ColonePhy(getActivity());
		x2Field.valueView.setId(111);

		x1Field = new ColonePhy(getActivity());
		x1Field.valueView.setId(1111);

		y2Field = new ColonePhy(getActivity());
		y2Field.valueView.setId(11111);

		y1Field = new ColonePhy(getActivity());
		y1Field.valueView.setId(111111);
		

	}

	/**
	 * On attaching the fragment to its activity, cast it to a known base class
	 * (passed from activity).
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement ItemSelectionCallback. Otherwise the cast fails and
			// is rethrown with the activity's name in the message.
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
		centerPageText.setText("DISTANCE BETWEEN 2 POINTS");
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
		resetButton.setOnClickListener(new DistanceResetClick(this));

		// Solve is clicked
		solveButton.setOnClickListener(new DistanceSolveClick(this));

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
		im.setImageDrawable(getResources().getDrawable(R.drawable.coor2points));
		im.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		formulaLayout.addView(im);

		// Add distanceField to this layout
		collections.add(distanceField);
		// Columns go into collections as indexes 0 to 4, the order in which hasFourValues walks
		// them.
		distanceField.setName("D");
		distanceField.setUnite("m");
		formulaLayout.addView(distanceField);

		// Add bakground color to this distanceField
		distanceField.setColoneBackgroundColor(Color.rgb(100, 125, 250)); // setBlue

		// Add equal symbol (=)
		operationZero = new OperationPhy(getActivity());
		operationZero.setName("=");
		formulaLayout.addView(operationZero);

		// Add sqrt operation
		operationOne = new OperationPhy(getActivity());
		operationOne.setName("\u221A");
		formulaLayout.addView(operationOne);

		// Add opening brackets
		operationTwo = new OperationPhy(getActivity());
		operationTwo.setName("((");
		formulaLayout.addView(operationTwo);

		// Add collection to this layout
		collections.add(x2Field);
		x2Field.setName("x2");
		x2Field.setUnite("m");
		formulaLayout.addView(x2Field);

		// Add bakground color to this collection
		x2Field.setColoneBackgroundColor(Color.rgb(255, 255, 151)); // setYellow

		// Add -
		operationThree = new OperationPhy(getActivity());
		operationThree.setName("-");
		formulaLayout.addView(operationThree);

		// Add collection to this layout
		collections.add(x1Field);
		x1Field.setName("x1");
		x1Field.setUnite("m");
		formulaLayout.addView(x1Field);

		// Add bakground color to this collection
		x1Field.setColoneBackgroundColor(Color.rgb(144, 238, 144)); // setGreen

		// Add symbol )^2+(
		operationFour = new OperationPhy(getActivity());
		operationFour.setName(")\u00B2+(");
		formulaLayout.addView(operationFour);

		// Add collection to this layout
		collections.add(y2Field);
		y2Field.setName("y2");
		y2Field.setUnite("m");
		formulaLayout.addView(y2Field);

		// Add bakground color to this collection
		y2Field.setColoneBackgroundColor(Color.rgb(100, 125, 250)); // setBlue

		// Add - symbol
		operationFive = new OperationPhy(getActivity());
		operationFive.setName("-");
		formulaLayout.addView(operationFive);

		// Add collection to this layout
		collections.add(y1Field);
		y1Field.setName("y1");
		y1Field.setUnite("m");
		formulaLayout.addView(y1Field);

		// Add bakground color to this collection
		y1Field.setColoneBackgroundColor(Color.rgb(255, 255, 151)); // setYellow

		// Add symbol )^2)
		operationSix = new OperationPhy(getActivity());
		operationSix.setName(")\u00B2)");
		formulaLayout.addView(operationSix);

		// Add the results to the view
		resultText.setTextSize(18);
		resultText
				.setText("D:DISTANCE  x2:x-coordinate  x1:x-coordinate  y2:y-coordinate  y1:y-coordinate");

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
