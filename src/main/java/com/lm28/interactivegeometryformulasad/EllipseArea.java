/*
 * Builds an interactive screen for the ellipse area formula A = π·a·b and solves it for whichever
 * one of A, a or b the user leaves blank. onCreate makes the four value columns once and gives
 * each value view a fixed id. onCreateView puts the columns, with operator labels, into a
 * scrolling layout, records them in variables, marks π as a constant and only then calls
 * setupViews, which finds the value views by those ids and attaches click handlers. solve and
 * reset work on the same column fields, and solve relies on variables having been filled by
 * onCreateView. onDestroyView detaches the columns and empties the list so the next view build
 * starts over.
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

public class EllipseArea extends Fragment {
	/**
	 * The four columns live as long as the fragment: they are created in onCreate and added to
	 * each new view tree in onCreateView.
	 */
	ColonePhy areaVariable;
	ColonePhy halfLengthVariable;
	ColonePhy halfWidthVariable;
	ColonePhy piVariable;
	/**
	 * Operator labels are display only and are recreated on every onCreateView, unlike the
	 * columns.
	 */
	private OperationPhy equalsOperator;
	private OperationPhy firstMultiplyOperator;
	private OperationPhy secondMultiplyOperator;
	
	TextView formulaLabel;
	
	ItemSelectionCallback listener;
	
	private int marginTop=0;
	private int marginLeft=0;
	
	private LinearLayout contentLayout;
	private LinearLayout.LayoutParams layoutParams;
	
	ScrollView scrollView;
	
	private FragmentActivity hostActivity;
	
	/**
	 * Holds the columns in on-screen order A, π, a, b. hasOneEmptyVariable reads entries 0 to 3 by
	 * index, so this order and a count of at least four matter; the raw list is why reads need a
	 * cast.
	 */
	private LinkedList variables=new LinkedList();
	
	int minWidth=400;
	int minHeight=800;
  
	/**
	 * Looks up the four value views by the ids set in onCreate and gives each its own click
	 * handler, each constructed with this fragment. It must run after the columns are inside
	 * rootView; otherwise findViewById returns null and setOnClickListener throws
	 * NullPointerException.
	 */
	void setupViews(ViewGroup rootView){
    	
    	final TextView areaTv=(TextView)rootView.findViewById(11);
		final TextView piTv=(TextView)rootView.findViewById(111);
		final TextView halfLengthTv=(TextView)rootView.findViewById(1111);
		final TextView halfWidthTv=(TextView)rootView.findViewById(11111);
		
		areaTv.setOnClickListener(new VariableClickHandlerA(this));
		piTv.setOnClickListener(new VariableClickHandlerPi(this));
		halfLengthTv.setOnClickListener(new VariableClickHandlerHalfLength(this));
		halfWidthTv.setOnClickListener(new VariableClickHandlerHalfWidth(this));
		
		rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
	
	/**
	 * Counts columns whose value text is non-empty and returns true only when exactly three of the
	 * four are filled, that is, exactly one is blank. Example: A empty and π, a, b filled gives
	 * counter 3 and true; all four filled gives 4 and false. It throws IndexOutOfBoundsException
	 * if called before onCreateView has put four entries in variables.
	 */
	public boolean hasOneEmptyVariable(){
		int counter=0;
		for(int i=0;i<4;i++)
		{
			if(((ColonePhy)variables.get(i)).valueView.getText().toString().length()!=0)
				counter++;
		}
		return (counter==3);
	}
	
	public void solve()
	{
		// All values are read up front. The value read for the blank column is never used, because
		// each branch below only uses the other columns.
		double area=areaVariable.getVariable();
		double pi=piVariable.getVariable();
		double l=halfLengthVariable.getVariable();
		double w=halfWidthVariable.getVariable();
		
		// With exactly one blank column, at most one of the three branches below runs. No branch
		// handles π, so if π is the blank one the call changes nothing and shows no toast.
		if(hasOneEmptyVariable())
		{
			if(areaVariable.valueView.getText().toString().length()==0)
			{
				// A = π·a·b. Example: a = 2 and b = 3 give 6π ≈ 18.85. Zero or negative half-axes
				// are refused with a toast rather than producing a zero or negative area.
				if(l>0&&w>0)
				{
					areaVariable.setVariable(pi*l*w);
				}
				else{
					showCheckVariablesToast();
				}
			}
			if(halfLengthVariable.valueView.getText().toString().length()==0)
			{
				if(area>0&&w>0)
				{
					// a = A/(π·b). With A ≈ 18.85 and b = 3 this gives 2. The w > 0 check keeps
					// the divisor from being zero through b, though π itself is not range-checked.
					halfLengthVariable.setVariable((area/(w*pi)));
				}
				else{
					showCheckVariablesToast();
				}
			}
			if(halfWidthVariable.valueView.getText().toString().length()==0)
			{
				if(area>0&&l>0)
				{
					// b = A/(π·a), the same rearrangement with a and b swapped. With A ≈ 18.85 and
					// a = 2 this gives 3.
					halfWidthVariable.setVariable((area/(pi*l)));
				}
				else{
					showCheckVariablesToast();
				}
			}
		}
		else
		{
			// Reached when no column, or two or more columns, are blank.
			Toast.makeText(this.getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
		
	
	}
	
	public void reset()
	{
		areaVariable.clearValue();
		piVariable.clearValue();
		halfLengthVariable.clearValue();
		halfWidthVariable.clearValue();
	}
	/**
	 * Shared message for a blank column whose known inputs fail the positivity check.
	 */
	public void showCheckVariablesToast()
	{
		Toast.makeText(this.getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // super.onAttach has already run, so getActivity returns the activity being attached. A
        // host that does not implement ItemSelectionCallback fails here, with the activity
        // named in the message.
        try {
            listener = (ItemSelectionCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

	/**
	 * The columns are built here, not in onCreateView, so they and their typed values survive view
	 * rebuilds. The ids given to their value views are the ones setupViews searches for, so both
	 * sets of numbers must match and stay distinct within the view tree.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		areaVariable=new ColonePhy(this.getActivity());
    	areaVariable.valueView.setId(11);
		
		piVariable=new ColonePhy(this.getActivity());
    	piVariable.valueView.setId(111);
		
		halfLengthVariable=new ColonePhy(this.getActivity());
    	halfLengthVariable.valueView.setId(1111);
    	
    	halfWidthVariable=new ColonePhy(this.getActivity());
    	halfWidthVariable.valueView.setId(11111);
	}

	/**
	 * Builds the whole view tree in code and returns it. The tree is a vertical stack of title,
	 * hint, a horizontally scrolling formula row, the buttons, a scrolling legend and an inflated
	 * ad layout, placed in contentLayout inside a vertical ScrollView.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		scrollView=new ScrollView(getActivity());
		
		hostActivity=super.getActivity();
		
		// Forces landscape on the host activity on every view build. On a portrait screen this can
		// make Android recreate the activity.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    	layoutParams.setMargins(marginLeft, marginTop, 0, 0);
    	
    	final TextView titleTv=new TextView(this.getActivity());
    	titleTv.setGravity(Gravity.CENTER_HORIZONTAL);
    	
    	final TextView infoTv=new TextView(this.getActivity());
    	infoTv.setText("Touch the variables to change their values (scroll for small screens).");
    	infoTv.setTextSize(15);
    	
    	titleTv.setTextSize(20);
    	titleTv.setText("ELLIPSE AREA");
    	titleTv.setClickable(false);
    	
    	final LinearLayout titleLayout=new LinearLayout(this.getActivity());
    	titleLayout.setOrientation(LinearLayout.HORIZONTAL);
    	titleLayout.setMinimumWidth(minWidth);
    	titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	titleLayout.addView(titleTv);
    	
    	final LinearLayout infoLayout=new LinearLayout(this.getActivity());
    	infoLayout.setMinimumWidth(minWidth);
    	infoLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	infoLayout.addView(infoTv);
    	
    	
    	
    	
    	//header
    	
    	final Button resetButton=new Button(this.getActivity());
    	final Button solveButton=new Button(this.getActivity());
    	resetButton.setText("Reset");
    	solveButton.setText("Solve");
		
		final LinearLayout buttonLayout=new LinearLayout(this.getActivity());
		
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(resetButton);
		buttonLayout.addView(solveButton);
		
		
		final LinearLayout legendLayout=new LinearLayout(this.getActivity());
		
		final HorizontalScrollView legendScrollView=new HorizontalScrollView(this.getActivity());
		legendScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		legendScrollView.addView(legendLayout);
		legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		this.formulaLabel=new TextView(this.getActivity());
		this.formulaLabel.setBackgroundColor(Color.rgb(255, 210, 179));
		
		// The legend has a fixed width of 1200 px. Its HorizontalScrollView lets narrower screens
		// scroll across it.
		formulaLabel.setMinimumWidth(1200);
		formulaLabel.setMaxWidth(1200);
		
		legendLayout.addView(formulaLabel);
		
		// Both listeners are constructed with this fragment, whose public reset and solve act on
		// the columns.
		resetButton.setOnClickListener(new ResetClickListener(this));
		solveButton.setOnClickListener(new SolveClickListener(this));
		
		this.contentLayout=new LinearLayout(this.getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		this.contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		
		contentLayout.setOrientation(LinearLayout.VERTICAL);
    	
    	
    	//cuerpo
    	contentLayout.setMinimumWidth(minWidth);
    	contentLayout.setMinimumHeight(minHeight);
    	
    	final HorizontalScrollView bodyScrollView=new HorizontalScrollView(this.getActivity());
    	bodyScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    	final LinearLayout formulaLayout=new LinearLayout(this.getActivity());
    	bodyScrollView.addView(formulaLayout);
    	formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	
    	final ImageView formulaIV=new ImageView(this.getActivity());
		
		formulaIV.setImageDrawable(getResources().getDrawable(R.drawable.ellipse));
		formulaIV.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		formulaLayout.addView(formulaIV);
    	
		// A column still attached to an earlier parent would make addView throw
		// IllegalStateException. onDestroyView calls ColonePhy.detachAll before the next build.
		variables.add(areaVariable);
		areaVariable.setName("A");
		areaVariable.setUnite("m\u00B2");
		formulaLayout.addView(areaVariable);
		areaVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		this.equalsOperator=new OperationPhy(this.getActivity());
		equalsOperator.setName("=");
		formulaLayout.addView(equalsOperator);
		
		variables.add(piVariable);
		piVariable.setName("\u03C0");
		piVariable.setUnite("no/dim");
		formulaLayout.addView(piVariable);
		piVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		this.firstMultiplyOperator=new OperationPhy(this.getActivity());
		firstMultiplyOperator.setName("*");
		formulaLayout.addView(firstMultiplyOperator);
		
		variables.add(halfLengthVariable);
		halfLengthVariable.setName("a");
		halfLengthVariable.setUnite("m");
		formulaLayout.addView(halfLengthVariable);
		halfLengthVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		this.secondMultiplyOperator=new OperationPhy(this.getActivity());
		secondMultiplyOperator.setName("*");
		formulaLayout.addView(secondMultiplyOperator);
		
		variables.add(halfWidthVariable);
		halfWidthVariable.setName("b");
		halfWidthVariable.setUnite("m");
		formulaLayout.addView(halfWidthVariable);
		halfWidthVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		
		
		
		// π becomes a constant holding Math.PI after it is placed in the row. solve reads it but
		// never writes it.
		piVariable.setConstant(true,Math.PI);
		
		formulaLabel.setTextSize(18);
    	this.formulaLabel.setText("A:AREA  PI:const  a:Half-Length  b:Half-width");
    	
    	contentLayout.addView(titleLayout);
    	contentLayout.addView(infoLayout);
    	contentLayout.addView(bodyScrollView);
    	contentLayout.addView(buttonLayout);
    	contentLayout.addView(legendScrollView);
    	
    	
    	LayoutInflater adInflater=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	// Inflated with no parent, so the layout params declared on the XML root are not applied.
    	LinearLayout adLayout=(LinearLayout)adInflater.inflate(R.layout.admob_layout, null);
    	adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	contentLayout.addView(adLayout);
    	
    	ScrollView mainScrollView=new ScrollView(this.getActivity());
    	
    	mainScrollView.addView(contentLayout);
    	
    	// Called last, so every value view is already in mainScrollView's tree when the ids are
    	// looked up.
    	setupViews(mainScrollView);
    	
    	return mainScrollView;
	}
	
	

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The columns made in onCreate outlive this view; the next onCreateView adds them again.
		ColonePhy.detachAll(variables);
		// Emptying the list lets the next onCreateView append the four columns again without
		// duplicates, keeping indices 0 to 3 matched to A, π, a, b.
		variables.clear();
	}
}
