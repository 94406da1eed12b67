/*
 * Builds a landscape screen that shows the formula P = 2 * (a + b) as a row of value and operator
 * columns, and fills in whichever of the three values is left empty. The three value columns are
 * made once in onCreate, with fixed ids on their value views. Each onCreateView appends them to
 * the cells list in the order result, side a, side b, lays them out between operator columns in a
 * new view tree, and then finds them by id to attach click listeners. solve and reset act on the
 * column fields, while hasTwoValues reads the cells list, so it needs a built view. onDestroyView
 * detaches the columns and clears the list so that the next view can add them again.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

public class ParallelogramPerimeter extends Fragment
{
	ScrollView scrollView;
	private int topMargin = 0;
	private int leftMargin = 0;
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Display-only columns for the "=", "*", "2", "+" and parenthesis symbols; solve reads none of
	 * them.
	 */
	private OperationPhy equalsOperator;
	private OperationPhy multiplyOperator;
	private OperationPhy twoOperator;
	private OperationPhy plusOperator;
	private OperationPhy openParenOperator;
	private OperationPhy closeParenOperator;
	private FragmentActivity activity;
	private LinearLayout contentLayout;
	TextView descriptionView;
	ColonePhy resultCell;
	/**
	 * Raw list of value columns in formula order: result, side a, side b. onCreateView fills it
	 * and onDestroyView empties it, and hasTwoValues indexes it from 0 to 2.
	 */
	private LinkedList cells = new LinkedList();
	ColonePhy sideACell;
	ColonePhy sideBCell;
	/**
	 * Minimum width and height in pixels for the content containers built in onCreateView.
	 */
	int minWidth = 400;
	int minHeight = 800;
	ItemSelectionCallback listener;
	
	/**
	 * Must run after the columns are inside rootView's tree. The value views are found by the ids
	 * from onCreate (11 result, 111 side a, 1111 side b), and each gets its own click listener
	 * holding this fragment. A missing id makes findViewById return null, and the next call then
	 * throws.
	 */
	void bindClickListeners(ViewGroup rootView) 
	{
		//let's get references for each programatically created colone
		TextView resultCell = (TextView) rootView.findViewById(11);
		TextView sideACell = (TextView) rootView.findViewById(111);
		TextView sideBCell = (TextView) rootView.findViewById(1111);
	    // ... and add click listeners to each of them
		resultCell.setOnClickListener(new ParallelogramPerimeterClickListener01(this));
		sideACell.setOnClickListener(new ParallelogramPerimeterClickListener02(this));
		sideBCell.setOnClickListener(new ParallelogramPerimeterClickListener03(this));
		// The outer scroll view fills the parent's width and wraps its content's height.
		rootView.setLayoutParams(new ViewGroup.LayoutParams
				(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Counts the non-empty value views among the first three cells and returns true only for
	 * exactly two. Zero, one or three filled all give false, so solve refuses to run. If
	 * onCreateView has not filled cells, LinkedList.get throws IndexOutOfBoundsException.
	 */
	public boolean hasTwoValues()
	{
		int nrOfVariables = 0;
		for(int i = 0; i<3; i++)
		{
			ColonePhy currentCell = (ColonePhy)cells.get(i);
			if(currentCell.valueView.getText().toString().length() != 0)
			{
				nrOfVariables++;
			}
		}
		if(nrOfVariables == 2)
			return true;
		else
			return false;
	}
	
	/**
	 * Fills in the one empty value from P = 2(a+b): P from both sides, or a side as half the
	 * perimeter minus the other side. All three values are read first, but only the empty column's
	 * branch runs. A zero or negative input, or a perimeter too small for the known side, shows an
	 * error toast and leaves the column empty.
	 */
	public void solve()
	{
		double result = resultCell.getVariable();
		double sideA = sideACell.getVariable();
		double sideB = sideBCell.getVariable();
	
			//we have two values
		if(hasTwoValues() == true)
		{
				//the missing variable is result
			if(resultCell.valueView.getText().toString().length() == 0)
			{
				// Example: a = 3 and b = 5 give P = (3+5)*2 = 16.
				if(sideA > 0 && sideB > 0)
					resultCell.setVariable((sideA+sideB)*2.0);
				else
					showError();
			}
			//the missing variable is sideA
			if(sideACell.valueView.getText().toString().length() == 0)
			{
				// Example: P = 16 and b = 5 give a = 8 - 5 = 3. P = 10 and b = 5 give 0, which
				// fails the last test and shows the error.
				if(result > 0 && sideB > 0 && result/2.0 - sideB > 0)
					sideACell.setVariable(result/2.0 - sideB);
				else
					showError();
			}
			//the missing variable is sideB
			if(sideBCell.valueView.getText().toString().length() == 0)
			{
				// Example: P = 20 and a = 4 give b = 10 - 4 = 6. P = 6 and a = 4 give -1, which
				// shows the error.
				if(sideA > 0 && result > 0 && result/2.0 - sideA > 0)
					sideBCell.setVariable(result/2.0 - sideA);
				else
					showError();
			}
		}
		else
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();				
	}//solve
	
	/**
	 * Empties all three value columns so that a new pair of inputs can be entered.
	 */
	public void reset()
	{
		resultCell.clearValue();
		sideACell.clearValue();
		sideBCell.clearValue();
	}
	
	/**
	 * Shown when an input is not positive or the computed side would not be positive.
	 */
	public void showError()
	{
		Toast.makeText(getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The host activity must implement ItemSelectionCallback. If it does not, attaching fails with a
	 * ClassCastException that names the activity.
	 */
	@Override
	public void onAttach(Activity activity) 
	{
		super.onAttach(activity);
		try 
		{
			listener = (ItemSelectionCallback) getActivity();
		} catch (ClassCastException e) 
		{
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}
	/**
	 * Creates the three value columns once per fragment instance and gives their value views the
	 * ids that bindClickListeners looks up. The same columns are reused by every view this
	 * fragment creates.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	   super.onCreate(savedInstanceState);
	   resultCell = new ColonePhy(getActivity());
	   resultCell.valueView.setId(11);
	   sideACell= new ColonePhy(getActivity());
	   sideACell.valueView.setId(111);
	   sideBCell= new ColonePhy(getActivity());
	   sideBCell.valueView.setId(1111);
	}
	/**
	 * Builds the whole screen in code on each call: title, instructions, the scrollable formula
	 * row, the button row, the description strip and an inflated ad layout, all stacked in
	 * contentLayout inside a ScrollView. The column fields are appended to cells here, so cells
	 * must be empty on entry, and onDestroyView makes sure of that.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
						Bundle savedInstanceState)
	{
		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();
		// Requests landscape for the host activity every time the view is built.
		getActivity().setRequestedOrientation
				(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	    layoutParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0); 
		
		//create buttons
		Button resetButton = new Button(getActivity());
		Button solveButton = new Button(getActivity());
		//add text to buttons
		resetButton.setText("Reset");
		solveButton.setText("Solve");
		//create title view
		TextView titleView = new TextView(getActivity());
		titleView.setGravity(Gravity.CENTER_HORIZONTAL);
		//create instruction view
		TextView instructionView = new TextView(getActivity());
		instructionView.setText("Touch the variables to change their values (scroll for small screens).");
		 instructionView.setTextSize(15f);
		//add text to title view
		titleView.setTextSize(20f);
		titleView.setText("PARALLELOGRAM PERIMETER");
		titleView.setClickable(false);
	
		// create containers 
		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(titleView);
		LinearLayout instructionLayout = new LinearLayout(getActivity());
		instructionLayout.setMinimumWidth(minWidth);
		instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		instructionLayout.addView(instructionView);
		LinearLayout buttonLayout = new LinearLayout(getActivity());
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(resetButton);
		buttonLayout.addView(solveButton);
		
		
		LinearLayout descriptionLayout = new LinearLayout(getActivity());
		// The description text view is fixed at 1200 pixels wide, so this scroller lets it slide
		// sideways on narrower screens.
		HorizontalScrollView horizontalScrollView = 
				new HorizontalScrollView(getActivity());
		horizontalScrollView.setLayoutParams
		 (new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		horizontalScrollView.addView(descriptionLayout);
		descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		descriptionView = new TextView(getActivity());
		descriptionView.setBackgroundColor(Color.rgb(255, 210, 179));
		descriptionView.setMinimumWidth(1200);
		descriptionView.setMaxWidth(1200);
		descriptionLayout.addView(descriptionView);
		//---------- add listeners to buttons
		resetButton.setOnClickListener
			(new ParallelogramPerimeterCalculateListener(this));
		solveButton.setOnClickListener
			(new ParallelogramPerimeterClearListener(this));
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200,200,200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		// This row holds the image plus eleven columns, so it scrolls horizontally and keeps
		// everything on one line on narrow screens.
		HorizontalScrollView formulaScrollView = 
				new HorizontalScrollView(getActivity());
		formulaScrollView.setLayoutParams
		 (new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		LinearLayout formulaLayout = new LinearLayout(getActivity());
		
		
		formulaScrollView.addView(formulaLayout);
		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		ImageView img = new ImageView(getActivity());
		Drawable myDrawImage = getResources().getDrawable(R.drawable.parallelogram2);
		img.setImageDrawable(myDrawImage);
		img.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		formulaLayout.addView(img);
		//formula elemnts
		cells.add(resultCell);
		resultCell.setName("P");
		resultCell.setUnite("m");
		formulaLayout.addView(resultCell);
		resultCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		
		equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=");
		formulaLayout.addView(equalsOperator);
		
		// The formula row reads P = 2 * ( a + b ), built from separate operator columns. The "2"
		// is display only, because solve uses the constant 2.0.
		twoOperator = new OperationPhy(getActivity());
		twoOperator.setName("2");
		formulaLayout.addView(twoOperator);
		

		multiplyOperator = new OperationPhy(getActivity());
		multiplyOperator.setName("*");
		formulaLayout.addView(multiplyOperator);
		
		openParenOperator = new OperationPhy(getActivity());
		openParenOperator.setName("(");
		formulaLayout.addView(openParenOperator);
		
		cells.add(sideACell);
		sideACell.setName("a");
		sideACell.setUnite("m");
		formulaLayout.addView(sideACell);
		sideACell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		
		plusOperator = new OperationPhy(getActivity());
		plusOperator.setName("+");
		formulaLayout.addView(plusOperator);
		
		// This add makes cells result, side a, side b, the three entries hasTwoValues reads.
		cells.add(sideBCell);
		sideBCell.setName("b");
		sideBCell.setUnite("m");
		formulaLayout.addView(sideBCell);
		sideBCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		//closed parenthesis
		closeParenOperator = new OperationPhy(getActivity());
		closeParenOperator.setName(")");
		formulaLayout.addView(closeParenOperator);
		
		
		descriptionView.setTextSize(18f);
		descriptionView.setText("P:PERIMETER  a:side  b:side");

		
		contentLayout.addView(titleLayout);
		contentLayout.addView(instructionLayout);	
		contentLayout.addView(formulaScrollView);
		contentLayout.addView(buttonLayout);
		contentLayout.addView(horizontalScrollView);
		
		// The resource is inflated without a parent and cast to LinearLayout, so its root element
		// must be a LinearLayout.
		LinearLayout ad = (LinearLayout) 
				((LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.admob_layout, null);
		ad.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(ad);
		
		ScrollView sv = new ScrollView(getActivity());
		sv.addView(contentLayout);
		// Listeners are bound only now, after contentLayout is inside sv, so the id lookups can
		// reach the value views.
		bindClickListeners(sv);
		return sv;
	}

	
	

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The columns made in onCreate outlive this view; the next onCreateView adds them again.
		ColonePhy.detachAll(cells);
		cells.clear();
	}
}
