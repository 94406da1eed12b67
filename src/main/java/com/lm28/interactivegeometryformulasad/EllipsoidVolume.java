/*
 * Builds an interactive screen for the ellipsoid volume formula V = 4·π·a·b·c/3 and solves it for
 * whichever one of V, a, b or c the user leaves blank. onCreate makes the five value columns once
 * and gives each value view a fixed id. onCreateView lays the columns out between operator and
 * number labels so the row reads V = 4 * π * a * b * c / 3, records them in variables and then
 * calls setupViews, which finds the value views by those ids and attaches click handlers. solve
 * and reset act on the same column fields, and hasOneEmptyVariable relies on the five list entries
 * onCreateView adds. onDestroyView detaches the columns and empties the list before the next view
 * build.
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

public class EllipsoidVolume extends Fragment {
	/**
	 * The five columns are created once in onCreate and added again to each new view tree.
	 */
	ColonePhy volumeVariable;
	ColonePhy halfLengthVariable;
	ColonePhy halfAltitudeVariable;
	ColonePhy halfWidthVariable;
	ColonePhy piVariable;
	/**
	 * The operator and number labels, including the "4" and "3", only display the formula. solve
	 * writes its constants directly into the arithmetic.
	 */
	private OperationPhy equalsOperator;
	private OperationPhy firstMultiplyOperator;
	private OperationPhy secondMultiplyOperator;
	private OperationPhy thirdMultiplyOperator;
	private OperationPhy fourthMultiplyOperator;
	private OperationPhy divideOperator;
	private OperationPhy threeOperator;
	private OperationPhy fourOperator;
	
	TextView formulaLabel;
	
	ItemSelectionCallback listener;
	
	private int marginTop=0;
	private int marginLeft=0;
	
	private LinearLayout contentLayout;
	private LinearLayout.LayoutParams layoutParams;
	
	ScrollView scrollView;
	
	private FragmentActivity hostActivity;
	
	/**
	 * Holds the columns in on-screen order V, π, a, b, c. hasOneEmptyVariable reads indices 0 to
	 * 4, so at least five entries in that order are expected.
	 */
	private LinkedList variables=new LinkedList();
	
	int minWidth=400;
	int minHeight=800;
  
	/**
	 * Finds the five value views by the ids set in onCreate and attaches one handler per column,
	 * each constructed with this fragment. The ids only resolve once the columns sit inside
	 * rootView; a null lookup would throw NullPointerException on setOnClickListener.
	 */
	void setupViews(ViewGroup rootView){
    	
    	final TextView volumeTv=(TextView)rootView.findViewById(11);
		final TextView piTv=(TextView)rootView.findViewById(111);
		final TextView halfLengthTv=(TextView)rootView.findViewById(1111);
		final TextView halfAltitudeTv=(TextView)rootView.findViewById(11111);
		final TextView halfWidthTv=(TextView)rootView.findViewById(111111);
		
		volumeTv.setOnClickListener(new VariableClickHandlerV(this));
		piTv.setOnClickListener(new VariableClickHandlerPiVolume(this));
		halfLengthTv.setOnClickListener(new VariableClickHandlerA2(this));
		halfAltitudeTv.setOnClickListener(new VariableClickHandlerB2(this));
		halfWidthTv.setOnClickListener(new VariableClickHandlerC2(this));
		
		rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
	
	/**
	 * Returns true only when exactly four of the five value texts are non-empty. Example: c blank
	 * and the rest filled gives counter 4 and true; two blanks give 3 and false. It throws
	 * IndexOutOfBoundsException if variables holds fewer than five entries.
	 */
	public boolean hasOneEmptyVariable(){
		int counter=0;
		for(int i=0;i<5;i++)
		{
			if(((ColonePhy)variables.get(i)).valueView.getText().toString().length()!=0)
				counter++;
		}
		return (counter==4);
	}
	
	public void solve()
	{
		// Read before any branch runs; each branch ignores the value of the column it solves for.
		double v=volumeVariable.getVariable();
		double pi=piVariable.getVariable();
		double a=halfLengthVariable.getVariable();
		double b=halfAltitudeVariable.getVariable();
		double c=halfWidthVariable.getVariable();
		
		// Exactly one blank column means at most one branch below runs. If the blank one is π,
		// nothing is solved and no toast is shown.
		if(hasOneEmptyVariable())
		{
			if(volumeVariable.valueView.getText().toString().length()==0)
			{
				// V = 4·π·a·b·c/3. Example: a = 1, b = 2, c = 3 give 4π·6/3 = 8π ≈ 25.13.
				// Non-positive half-axes get a toast instead of a result.
				if(a>0&&b>0&&c>0)
				{
					volumeVariable.setVariable((4*pi*a*b*c)/3);
				}
				else{
					showCheckVariablesToast();
				}
			}
			if(halfLengthVariable.valueView.getText().toString().length()==0)
			{
				if(v>0&&b>0&&c>0)
				{
					// a = 3V/(4π·b·c). With V = 8π, b = 2 and c = 3 this gives 24π/24π = 1. The b
					// and c checks keep the divisor from being zero through them.
					halfLengthVariable.setVariable((3*v/(4*pi*b*c)));
				}
				else{
					showCheckVariablesToast();
				}
			}
			if(halfAltitudeVariable.valueView.getText().toString().length()==0)
			{
				if(a>0&&v>0&&c>0)
				{
					// b = 3V/(c·4π·a), the same quotient grouped differently. With V = 8π, a = 1
					// and c = 3 this gives 24π/12π = 2.
					halfAltitudeVariable.setVariable((3*v/(c*(4*pi*a))));
				}
				else{
					showCheckVariablesToast();
				}
			}
			if(halfWidthVariable.valueView.getText().toString().length()==0)
			{
				if(a>0&&b>0&&v>0)
				{
					// c = 3V/(4π·a·b). With V = 8π, a = 1 and b = 2 this gives 24π/8π = 3.
					halfWidthVariable.setVariable((v*3/(pi*4*a*b)));
				}
				else{
					showCheckVariablesToast();
				}
			}
		}
		else
		{
			// Shown for zero blank columns and for two or more.
			Toast.makeText(this.getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
		
	
	}
	
	public void reset()
	{
		volumeVariable.clearValue();
		piVariable.clearValue();
		halfLengthVariable.clearValue();
		halfAltitudeVariable.clearValue();
		halfWidthVariable.clearValue();
	}
	public void showCheckVariablesToast()
	{
		Toast.makeText(this.getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * listener is the only state set before onCreate. The rethrown exception replaces the cast's
	 * own message with one that names the host activity.
	 */
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ItemSelectionCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

	/**
	 * The ids 11 through 111111 set here are the ones setupViews looks up, so both lists must
	 * change together. Creating the columns here rather than in onCreateView keeps their values
	 * across view rebuilds.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		volumeVariable=new ColonePhy(this.getActivity());
    	volumeVariable.valueView.setId(11);
		
		piVariable=new ColonePhy(this.getActivity());
    	piVariable.valueView.setId(111);
    	
    	halfLengthVariable=new ColonePhy(this.getActivity());
    	halfLengthVariable.valueView.setId(1111);
		
    	halfAltitudeVariable=new ColonePhy(this.getActivity());
    	halfAltitudeVariable.valueView.setId(11111);
    	
    	halfWidthVariable=new ColonePhy(this.getActivity());
    	halfWidthVariable.valueView.setId(111111);
	}

	/**
	 * Builds and returns a vertical ScrollView holding title, hint, the scrolling formula row, the
	 * Reset and Solve buttons, the legend and an inflated ad layout, in that order.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		scrollView=new ScrollView(getActivity());
		
		hostActivity=super.getActivity();
		
		// Requests landscape on every view build, which can make Android recreate a host that is
		// currently in portrait.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    	layoutParams.setMargins(marginLeft, marginTop, 0, 0);
    	
    	final TextView titleTv=new TextView(this.getActivity());
    	titleTv.setGravity(Gravity.CENTER_HORIZONTAL);
    	
    	final TextView infoTv=new TextView(this.getActivity());
    	infoTv.setText("Touch the variables to change their values (scroll for small screens).");
    	infoTv.setTextSize(15);
    	
    	titleTv.setTextSize(20);
    	titleTv.setText("ELLIPSOID VOLUME");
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
		
		// A fixed width of 1200 px. The surrounding HorizontalScrollView lets narrow screens
		// scroll the legend.
		formulaLabel.setMinimumWidth(1200);
		formulaLabel.setMaxWidth(1200);
		
		legendLayout.addView(formulaLabel);
		
		// These listeners are constructed with this fragment, whose public reset and solve act on
		// the five columns.
		resetButton.setOnClickListener(new ResetClickListenerVolume(this));
		solveButton.setOnClickListener(new SolveClickListenerVolume(this));
		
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
		
		formulaIV.setImageDrawable(getResources().getDrawable(R.drawable.ellipsoid));
		formulaIV.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		formulaLayout.addView(formulaIV);
    	
		// Columns are added to variables in the same order they appear in the row. A column still
		// attached to an old parent would make addView throw IllegalStateException, which
		// onDestroyView's detachAll prevents.
		variables.add(volumeVariable);
		volumeVariable.setName("V");
		volumeVariable.setUnite("m\u00B3");
		formulaLayout.addView(volumeVariable);
		volumeVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		this.equalsOperator=new OperationPhy(this.getActivity());
		equalsOperator.setName("=");
		formulaLayout.addView(equalsOperator);
		
		// Placed before π so the row shows the factor 4; the label takes no part in solve.
		this.fourOperator=new OperationPhy(this.getActivity());
		fourOperator.setName("4");
		formulaLayout.addView(fourOperator);
		
		this.firstMultiplyOperator=new OperationPhy(this.getActivity());
		firstMultiplyOperator.setName("*");
		formulaLayout.addView(firstMultiplyOperator);
		
		variables.add(piVariable);
		piVariable.setName("\u03C0");
		piVariable.setUnite("no/dim");
		formulaLayout.addView(piVariable);
		piVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		this.secondMultiplyOperator=new OperationPhy(this.getActivity());
		secondMultiplyOperator.setName("*");
		formulaLayout.addView(secondMultiplyOperator);
		
		variables.add(halfLengthVariable);
		halfLengthVariable.setName("a");
		halfLengthVariable.setUnite("m");
		formulaLayout.addView(halfLengthVariable);
		halfLengthVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		this.thirdMultiplyOperator=new OperationPhy(this.getActivity());
		thirdMultiplyOperator.setName("*");
		formulaLayout.addView(thirdMultiplyOperator);
		
		variables.add(halfAltitudeVariable);
		halfAltitudeVariable.setName("b");
		halfAltitudeVariable.setUnite("m");
		formulaLayout.addView(halfAltitudeVariable);
		halfAltitudeVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		this.fourthMultiplyOperator=new OperationPhy(this.getActivity());
		fourthMultiplyOperator.setName("*");
		formulaLayout.addView(fourthMultiplyOperator);
		
		variables.add(halfWidthVariable);
		halfWidthVariable.setName("c");
		halfWidthVariable.setUnite("m");
		formulaLayout.addView(halfWidthVariable);
		halfWidthVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		this.divideOperator=new OperationPhy(this.getActivity());
		divideOperator.setName("/");
		formulaLayout.addView(divideOperator);
		
		// Completes the displayed "/ 3"; the divisor used by solve is the literal 3 in its
		// expressions.
		this.threeOperator=new OperationPhy(this.getActivity());
		threeOperator.setName("3");
		formulaLayout.addView(threeOperator);
		
		
		// π is fixed at Math.PI once it is in the row. solve reads it but has no branch that
		// writes it.
		piVariable.setConstant(true,Math.PI);
		
		formulaLabel.setTextSize(18);
    	this.formulaLabel.setText("V:VOLUME  PI:const  a:Half-Length  b:Half-Altitude  c:Half-Width");
    	
    	contentLayout.addView(titleLayout);
    	contentLayout.addView(infoLayout);
    	contentLayout.addView(bodyScrollView);
    	contentLayout.addView(buttonLayout);
    	contentLayout.addView(legendScrollView);
    	
    	
    	LayoutInflater adInflater=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	// Inflated without a parent, so the XML root's layout params are dropped and
    	// contentLayout's defaults apply when it is added.
    	LinearLayout adLayout=(LinearLayout)adInflater.inflate(R.layout.admob_layout, null);
    	adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	contentLayout.addView(adLayout);
    	
    	ScrollView mainScrollView=new ScrollView(this.getActivity());
    	
    	mainScrollView.addView(contentLayout);
    	
    	// Must follow every addView above so that all five ids can be found in the tree.
    	setupViews(mainScrollView);
    	
    	return mainScrollView;
	}
	
	

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The columns made in onCreate outlive this view; the next onCreateView adds them again.
		ColonePhy.detachAll(variables);
		// Clearing keeps variables at exactly five entries after the next onCreateView appends the
		// columns again.
		variables.clear();
	}
}
