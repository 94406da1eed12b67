/*
 * Builds a landscape screen that shows the formula A = b * h as a row of value columns separated
 * by operator columns, and fills in whichever of the three values is left empty. The three value
 * columns are made once in onCreate, with fixed ids on their value views. Each onCreateView adds
 * them to the cells list in the order result, base, height, places them in a new view tree, and
 * then finds them by id to attach click listeners. solve, reset and hasTwoValues work on these
 * columns, and hasTwoValues reads the cells list, so it needs onCreateView to have run.
 * onDestroyView detaches the columns and empties the list so that the next view can rebuild both.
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

public class ParallelogramArea extends Fragment
{
	ScrollView scrollView;
	private int topMargin = 0;
	private int leftMargin = 0;
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * These columns only show the "=" and "*" symbols and take no part in solve.
	 */
	private OperationPhy equalsOperator;
	private OperationPhy multiplyOperator;
	private FragmentActivity activity;
	private LinearLayout contentLayout;
	TextView descriptionView;
	ColonePhy resultCell;
	/**
	 * Raw list of value columns in formula order: result, base, height. onCreateView fills it and
	 * onDestroyView empties it, and hasTwoValues indexes it from 0 to 2.
	 */
	private LinkedList cells = new LinkedList();
	ColonePhy baseCell;
	ColonePhy heightCell;
	/**
	 * Minimum width and height in pixels for the content containers built in onCreateView.
	 */
	int minWidth = 400;
	int minHeight = 800;
	ItemSelectionCallback listener;
	
	/**
	 * Must run after the columns are inside rootView's tree. findViewById finds the value views by
	 * the ids set in onCreate (11 result, 111 base, 1111 height), and each view gets its own click
	 * listener holding this fragment. A lookup that finds nothing returns null, and the
	 * setOnClickListener call would then throw.
	 */
	void bindClickListeners(ViewGroup rootView) 
	{
		//let's get references for each programatically created colone
		TextView resultCell = (TextView) rootView.findViewById(11);
		TextView baseCell = (TextView) rootView.findViewById(111);
		TextView heightCell = (TextView) rootView.findViewById(1111);
	    // ... and add click listeners to each of them
		resultCell.setOnClickListener(new ParallelogramAreaClickListener01(this));
		baseCell.setOnClickListener(new ParallelogramAreaClickListener02(this));
		heightCell.setOnClickListener(new ParallelogramAreaClickListener03(this));
		// The outer scroll view fills the parent's width and wraps its content's height.
		rootView.setLayoutParams(new ViewGroup.LayoutParams
				(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
	/**
	 * Counts the value views among the first three cells that show non-empty text. It returns true
	 * only for exactly two, so all empty, one filled or all three filled give false.
	 * LinkedList.get throws IndexOutOfBoundsException if onCreateView has not filled cells yet.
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
	 * Fills in the one empty value from the other two by A = b*h or its rearrangements. All three
	 * values are read up front, but only the empty column's branch runs, so the value read from
	 * that column is never used. A zero or negative known value shows an error toast instead of a
	 * result, which also keeps both divisions away from zero.
	 */
	public void solve()
	{
		double result = resultCell.getVariable();
		double base = baseCell.getVariable();
		double height = heightCell.getVariable();
	
			//we have two values
		if(hasTwoValues() == true)
		{
				//the missing variable is result
			if(resultCell.valueView.getText().toString().length() == 0)
			{
				// Example: b = 4 and h = 2.5 give A = 10.
				if(height > 0 && base > 0)
					resultCell.setVariable(base*height);
				else
					showError();
			}
			//the missing variable is base
			if(baseCell.valueView.getText().toString().length() == 0)
			{
				// Example: A = 12 and h = 3 give b = 4.
				if(height > 0 && result > 0)
					baseCell.setVariable(result/height);
				else
					showError();
			}
			//the missing variable is the height
			if(heightCell.valueView.getText().toString().length() == 0)
			{
				// Example: A = 12 and b = 4 give h = 3.
				if(result > 0 && base > 0)
					heightCell.setVariable(result/base);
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
		baseCell.clearValue();
		heightCell.clearValue();
	}
	
	/**
	 * Shown when a known value is zero or negative.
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
	   baseCell= new ColonePhy(getActivity());
	   baseCell.valueView.setId(111);
	   heightCell= new ColonePhy(getActivity());
	   heightCell.valueView.setId(1111);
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
		titleView.setText("PARALLELOGRAM AREA");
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
			(new ParallelogramAreaCalculateListener(this));
		solveButton.setOnClickListener
			(new ParallelogramAreaClearListener(this));
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200,200,200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		// The formula row scrolls horizontally, so its image and columns stay on one line on
		// narrow screens.
		HorizontalScrollView formulaScrollView = 
				new HorizontalScrollView(getActivity());
		formulaScrollView.setLayoutParams
		 (new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		LinearLayout formulaLayout = new LinearLayout(getActivity());
		
		
		formulaScrollView.addView(formulaLayout);
		formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		ImageView img = new ImageView(getActivity());
		Drawable myDrawImage = getResources().getDrawable(R.drawable.parallelogram);
		img.setImageDrawable(myDrawImage);
		img.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		formulaLayout.addView(img);
		//formula elemnts
		cells.add(resultCell);
		resultCell.setName("A");
		resultCell.setUnite("m²");
		formulaLayout.addView(resultCell);
		resultCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		
		equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=");
		formulaLayout.addView(equalsOperator);
		
		cells.add(baseCell);
		baseCell.setName("b");
		baseCell.setUnite("m");
		formulaLayout.addView(baseCell);
		baseCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		

		multiplyOperator = new OperationPhy(getActivity());
		multiplyOperator.setName("*");
		formulaLayout.addView(multiplyOperator);
		
		cells.add(heightCell);
		heightCell.setName("h");
		heightCell.setUnite("m");
		formulaLayout.addView(heightCell);
		heightCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		
		descriptionView.setTextSize(18f);
		descriptionView.setText("A:AREA  b:Base  h:Altitude");

		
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
