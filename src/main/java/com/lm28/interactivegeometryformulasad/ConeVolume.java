/*
 * Builds a screen for the cone volume formula V = π·r²·h/3 and solves it for whichever of V, r or
 * h the user leaves empty. onCreate makes the four value columns and gives their value views fixed
 * ids. onCreateView lays the columns out between operator symbols, records them in the variables
 * list in the order V, π, r, h, then finds them by id again to attach input listeners. solve and
 * reset work on those columns; onDestroyView takes them back out of the layout so the next
 * onCreateView can add them again.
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

public class ConeVolume extends Fragment {
	ColonePhy volumeVariable;
	ColonePhy piVariable;
	ColonePhy radiusVariable;
	ColonePhy heightVariable;
	TextView resultView;
	private int topMargin 		= 0;
	private int leftMargin 		= 0;
    private LinearLayout.LayoutParams layoutParams;
	private FragmentActivity activity;
	private OperationPhy equalsOperation;
	private OperationPhy firstMultiplyOperation;
	private OperationPhy secondMultiplyOperation;
	private OperationPhy threeOperation;
	private OperationPhy divideOperation;
	private OperationPhy squareOperation;
	/**
	 * Holds the columns in the order volume, π, radius, height; hasThreeFilledVariables reads them
	 * by index 0 to 3, so that order and the count of four must stay as onCreateView builds them.
	 */
	private LinkedList variables=new LinkedList();
	private LinearLayout contentLayout;
	int minWidth=400;
	int minHeight=800;
	ScrollView scrollView;
	ItemSelectionCallback callback;
	/**
	 * The ids looked up here are the ones onCreate gives the value views; they are found through
	 * the root view because each column sits inside it by then, so this must run after the columns
	 * are added.
	 */
	void bindClickListeners (ViewGroup layout) {
   	 TextView volumetv=(TextView) layout.findViewById(11);
   	 TextView pitv=(TextView) layout.findViewById(111);
   	 TextView radiustv=(TextView) layout.findViewById(1111);
   	 TextView heighttv=(TextView) layout.findViewById(11111);
   	 volumetv.setOnClickListener(new ConeVolumeInputListener1(this));
   	 pitv.setOnClickListener(new ConeVolumeInputListener2(this));
   	 radiustv.setOnClickListener(new ConeVolumeInputListener3(this));
   	 heighttv.setOnClickListener(new ConeVolumeInputListener4(this));
   	layout.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

	}

	/**
	 * Counts the columns whose value text is non-empty and is true only when exactly three are
	 * filled. It calls variables.get for indices 0 to 3, so it needs onCreateView to have filled
	 * the list first.
	 */
	public boolean hasThreeFilledVariables(){
		int nonemptyvariablescount=0;
		for(int ii=0;ii<4;ii++){
    		ColonePhy currVar=(ColonePhy) variables.get(ii);
			if (currVar.valueView.getText().toString().length()!=0)
    			nonemptyvariablescount++;
    	}
		return (nonemptyvariablescount==3);
	}
	/**
	 * All four values are read before any result is written, so a value set by one branch is not
	 * seen by a later branch in the same call.
	 */
	public void solve(){
    	double volume=volumeVariable.getVariable();
    	double pi=piVariable.getVariable();
    	double radius=radiusVariable.getVariable();
    	double height=heightVariable.getVariable();
		if(hasThreeFilledVariables()){
    		// V = π·r²·h/3; for example r = 3 and h = 2 give V = π·9·2/3 = 6π, about 18.85.
    		if(volumeVariable.valueView.getText().toString().length()==0){
    			if((radius>0)&&(height>0))
    				volumeVariable.setVariable(pi*radius*radius*height/3);
    			else showCheckError();
    		}
    		// r = √(3V/(h·π)); for example V = 6π and h = 2 give √(18π/2π) = √9 = 3.
    		if(radiusVariable.valueView.getText().toString().length()==0){
    			if((volume>0)&&(height>0))
    				radiusVariable.setVariable(Math.sqrt(3*volume/(height*pi)));
    			else showCheckError();
    		}
    		// h = 3V/(π·r²); for example V = 6π and r = 3 give 18π/9π = 2.
    		if(heightVariable.valueView.getText().toString().length()==0){
    			if((radius>0)&&(volume>0))
    				heightVariable.setVariable(volume*3/(pi*radius*radius));
    			else showCheckError();
    		}
    	}
		else Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	}
	/**
	 * clearValue skips a column marked constant, so π keeps its value through a reset while V, r
	 * and h are emptied.
	 */
	public void reset(){
		volumeVariable.clearValue();
		piVariable.clearValue();
		radiusVariable.clearValue();
		heightVariable.clearValue();
	}
	public void showCheckError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
        	// The cast is checked when the fragment is attached, so a host activity without
        	// ItemSelectionCallback fails here instead of at a later callback.
        	callback = (ItemSelectionCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }
	
	@Override
 	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Columns are made once per fragment instance and reused by every onCreateView; the ids
		// 11, 111, 1111 and 11111 must match the lookups in bindClickListeners.
		volumeVariable=new ColonePhy(getActivity());
		volumeVariable.valueView.setId(11);
		piVariable=new ColonePhy(getActivity());
		piVariable.valueView.setId(111);
		radiusVariable=new ColonePhy(getActivity());
		radiusVariable.valueView.setId(1111);
		heightVariable=new ColonePhy(getActivity());
		heightVariable.valueView.setId(11111);
	}
	@Override
 	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// This ScrollView is stored but not added to the returned hierarchy; rootView below is the
		// one returned.
		scrollView=new ScrollView(getActivity());
		activity = super.getActivity();
		// This locks the host activity to landscape.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);
		TextView supportHint=new TextView(getActivity());
		TextView title=new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		supportHint.setText("Touch the variables to change their values (scroll for small screens).");
		supportHint.setTextSize(15);
		title.setTextSize(20);
		title.setText("CONE VOLUME");
		title.setClickable(false);
		
		final LinearLayout titleline=new LinearLayout(getActivity());
			titleline.setOrientation(LinearLayout.HORIZONTAL);
			titleline.setMinimumWidth(this.minWidth);
			titleline.setGravity(Gravity.CENTER_HORIZONTAL);
		titleline.addView(title);
		final LinearLayout titleline2=new LinearLayout(getActivity());
		titleline2.setMinimumWidth(this.minWidth);
		titleline2.setGravity(Gravity.CENTER_HORIZONTAL);
		titleline2.addView(supportHint);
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
		// Setting the same minimum and maximum width fixes the result text at 1200 pixels; the
		// HorizontalScrollView around it lets narrower screens scroll to it.
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);
	    resultLine.addView(resultView);
	    
	    clearButton.setOnClickListener(new ConeVolumeComputeListener(this));
		computeButton.setOnClickListener(new ConeVolumeClearListener(this));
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
	    final ImageView firstImg = new ImageView(getActivity());
	    firstImg.setImageDrawable(getResources().getDrawable(R.drawable.cone));
	    firstImg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	    contentimageline.addView(firstImg);
	    // Each column is added to the list right before it is placed in the row, which is what
	    // makes the list order match the on-screen order V, π, r, h.
	    variables.add(volumeVariable);
	    volumeVariable.setName("V");
	    volumeVariable.setUnite("m³");
	    contentimageline.addView(volumeVariable);
	    volumeVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	    equalsOperation=new OperationPhy(getActivity());
	    equalsOperation.setName("=");
	    contentimageline.addView(equalsOperation);
		variables.add(piVariable);
		piVariable.setName("π");
	    piVariable.setUnite("no/dim");
	    contentimageline.addView(piVariable);
	    piVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
	    firstMultiplyOperation=new OperationPhy(getActivity());
		firstMultiplyOperation.setName("*");
		contentimageline.addView(firstMultiplyOperation);
		variables.add(radiusVariable);
		radiusVariable.setName("r");
	    radiusVariable.setUnite("m");
	    contentimageline.addView(radiusVariable);
	    radiusVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
	    squareOperation=new OperationPhy(getActivity());
	    squareOperation.setName("²");
	    contentimageline.addView(squareOperation);
	    secondMultiplyOperation=new OperationPhy(getActivity());
		secondMultiplyOperation.setName("*");
		contentimageline.addView(secondMultiplyOperation);
		variables.add(heightVariable);
		heightVariable.setName("h");
	    heightVariable.setUnite("m");
	    contentimageline.addView(heightVariable);
	    heightVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	    divideOperation=new OperationPhy(getActivity());
	    divideOperation.setName("/");
	    contentimageline.addView(divideOperation);
	    threeOperation=new OperationPhy(getActivity());
	    threeOperation.setName("3");
	    contentimageline.addView(threeOperation);
	    // Marking π constant after it is placed fills its value with Math.PI and makes its name
	    // button unclickable, so with it filled the user only needs two of V, r and h.
	    piVariable.setConstant(true, Math.PI);
		resultView.setTextSize(18);
		resultView.setText("V:VOLUME  PI:const  r:Radius  h:Altitude");
		contentLayout.addView(titleline);
		contentLayout.addView(titleline2);
		contentLayout.addView(contentScroll);
		contentLayout.addView(buttonslines);
		contentLayout.addView(scroll);
	LayoutInflater admobInflater = (LayoutInflater) this.getActivity().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    LinearLayout adview=(LinearLayout) admobInflater.inflate(R.layout.admob_layout, null);
    adview.setGravity(Gravity.CENTER_HORIZONTAL);
	contentLayout.addView(adview);
	// The whole content is wrapped in a vertical ScrollView so the layout, whose minimum height is
	// 800, can scroll on short screens.
	ScrollView rootView=new ScrollView(getActivity());
	rootView.addView(contentLayout);
		bindClickListeners(rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The columns made in onCreate outlive this view; the next onCreateView adds them again.
		ColonePhy.detachAll(variables);
		// Clearing the list keeps it at four entries, since onCreateView adds the same four
		// columns again.
		variables.clear();
	}
}
