/*
 * Shows the pyramid volume formula V = S * h / 3 as three editable value columns with operator
 * cells between them, and fills in whichever one of the three the user left blank. onCreate builds
 * the three columns once per fragment. onCreateView places them in a new view tree and lists them
 * in formula order in cells. bindListeners then finds their value views by the ids set in onCreate
 * and attaches click listeners. onDestroyView empties cells so a rebuilt view lists each column
 * only once.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

public class PyramidVolume extends Fragment
{
    private FragmentActivity hostActivity; 
    private LinearLayout.LayoutParams layoutParams;
    TextView legendView;
    private OperationPhy equalsOp;
    private OperationPhy multiplyOp;
    private OperationPhy threeOp;
    private OperationPhy divideOp;
    ColonePhy volumeCell;
    ColonePhy baseAreaCell;
    ColonePhy heightCell;
     
    /**
     * Holds the columns as V, S, h at indexes 0, 1, 2. exactlyOneEmpty reads exactly those three
     * indexes, so only onCreateView fills this list and onDestroyView empties it.
     */
    private LinkedList cells = new LinkedList();
    int minWidth=400;
    int minHeight=800;
    
    ItemSelectionCallback callback;
    
    ScrollView scrollView;
    
    private LinearLayout contentLayout;
    
    private int topMargin=0;
    private int leftMargin=0;
    
    /**
     * The host activity must implement ItemSelectionCallback. Otherwise attaching fails with a
     * ClassCastException that names the activity.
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
    
    
    /**
     * Returns true only when two of the three value texts have any characters, which leaves one
     * blank. Only length is tested, so a lone space counts as filled. This needs a live view,
     * because cells is empty before onCreateView and after onDestroyView, and get(0) would then
     * throw IndexOutOfBoundsException.
     */
    public boolean exactlyOneEmpty()
    {
    	int n=0;
    	for(int i=0;i<3;i++)
    	{
    		if( ((ColonePhy ) cells.get(i)).valueView.getText().toString().length()!=0)
    		{
    			n++;
    		}
    	}
    	return (n==2);
    }
    
    /**
     * Reads all three numbers first, then the blank text decides which form of the formula to
     * apply. Each branch needs both known values above zero, which also keeps h or S from being a
     * zero divisor. A failed check only shows the check-error toast and writes nothing.
     */
    public void solve()
    {
    	double volume = volumeCell.getVariable();
    	double baseArea= baseAreaCell.getVariable();
    	double height=heightCell.getVariable();
    	
    	// No blank or two blanks skip every branch and show the one-empty-variable toast.
    	if( exactlyOneEmpty() )
    	{
    		if (volumeCell.valueView.getText().toString().length() == 0 ) 
    		{
    			// Example: S = 12 and h = 5 give V = 12 * 5 / 3 = 20.
    			if (baseArea>0 && height>0 )
    			{
    				volumeCell.setVariable(baseArea*height/3.0);
    			}
    			else
    			{
    				showCheckError();
    			}
    		}
    		// These are separate ifs rather than else-ifs, and they rely on exactly one text being
    		// empty so that only one computation runs.
    		if (baseAreaCell.valueView.getText().toString().length() == 0 ) 
    		{
    			if (volume>0 && height>0 )
    			{
    				// Example: V = 20 and h = 5 give S = 3 * 20 / 5 = 12.
    				baseAreaCell.setVariable(3*volume/height);
    			}
    			else
    			{
    				showCheckError();
    			}
    		}
    		if (heightCell.valueView.getText().toString().length() == 0 )
    		{
    			if (volume>0 && baseArea>0 )
    			{
    				// Example: V = 20 and S = 12 give h = 60 / 12 = 5.
    				heightCell.setVariable(3*volume/baseArea);
    			}
    			else
    			{
    				showCheckError();
    			}
    		}
    	}
    	else 
    	{
    		Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    	}

        
    }
    
    /**
     * Works on the three fields directly rather than through cells, so it does not depend on the
     * list being filled.
     */
    public void reset()
    {
    	volumeCell.clearValue();
    	baseAreaCell.clearValue();
    	heightCell.clearValue();        
    }
    
    public void showCheckError()
    {
    	Toast.makeText(getActivity(), "Please check the variables!",
                Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Makes the columns once per fragment instance, so the same objects are reused each time the
     * view is rebuilt. bindListeners searches for the ids 11, 111 and 1111, so they must stay
     * distinct within the returned tree.
     */
    @Override 
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        volumeCell = new ColonePhy(getActivity());
        volumeCell.valueView.setId(11);     
        baseAreaCell = new ColonePhy(getActivity());
        baseAreaCell.valueView.setId(111);
        heightCell = new ColonePhy(getActivity());
        heightCell.valueView.setId(1111);

    }
    
    /**
     * Builds the screen in code, stacking these parts in contentLayout: title, instructions, the
     * sideways-scrolling formula row, the buttons, the legend and an inflated ad layout.
     * Everything is wrapped in the vertical ScrollView that is returned.
     */
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
  	  	scrollView=new ScrollView(getActivity());
	    this.hostActivity = super.getActivity();
	    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	    this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    layoutParams.setMargins(leftMargin, topMargin, 0, 0);
	    
	    // TextView settings
	    TextView titleView = new TextView(getActivity());
	    titleView.setGravity(Gravity.CENTER_HORIZONTAL);
	    TextView instructionsView = new TextView(getActivity());
	    instructionsView.setText("Touch the variables to change their values (scroll for small screens).");
	    instructionsView.setTextSize(15);
	    
	    titleView.setTextSize(20);
	    titleView.setText("PYRAMID VOLUME");
	    titleView.setClickable(false);
	    
	    LinearLayout titleViewerLayout = new LinearLayout(getActivity());
	    titleViewerLayout.setOrientation(LinearLayout.HORIZONTAL);
	    titleViewerLayout.setMinimumWidth(minWidth);
	    
	    titleViewerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    titleViewerLayout.addView(titleView);
	    
	    LinearLayout instructionsViewerLayout = new LinearLayout(getActivity());
	    instructionsViewerLayout.setMinimumWidth(minWidth);
	    instructionsViewerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    instructionsViewerLayout.addView(instructionsView);
	    
	    
	    // The buttons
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
	    
	    
	    
	    // The legend bar
	    LinearLayout resultViewLayout = new LinearLayout(getActivity());
	    // The legend is pinned at 1200 pixels by equal minimum and maximum widths. Its own
	    // horizontal scroller lets it slide sideways instead of being cut off on a narrower
	    // screen.
	    HorizontalScrollView resultScrollView = new HorizontalScrollView(getActivity());
	    resultScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    resultScrollView.addView(resultViewLayout);
	    
	    resultViewLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    legendView = new TextView(getActivity());
	    
	    legendView.setBackgroundColor(Color.rgb(255,210,179) );
	    
	    legendView.setMinimumWidth(1200);
	    legendView.setMaxWidth(1200);
	    
	    resultViewLayout.addView(legendView);
	    
	    resetButton.setOnClickListener( new PyramidVolumeResetClick(this));
	    solveButton.setOnClickListener( new PyramidVolumeSolveClick(this));
	    
	    contentLayout = new LinearLayout(getActivity());
	    contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
	    contentLayout.setOrientation(LinearLayout.VERTICAL);
	    contentLayout.setMinimumWidth(minWidth);
	    contentLayout.setMinimumHeight(minHeight);
	    
	    
	    HorizontalScrollView horizontalScrollView=new HorizontalScrollView(getActivity());
	    horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		 

	    LinearLayout formulaLayout = new LinearLayout(getActivity());
	    horizontalScrollView.addView(formulaLayout);
	    formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    
	    // The order of these adds sets indexes 0, 1, 2 to V, S, h. The views go into formulaLayout
	    // through separate calls, so list order and on-screen order are kept in step by hand.
	    cells.add(volumeCell);
	    volumeCell.setName("V");
	    volumeCell.setUnite("m\u00B3");
	    
	    // A view can have only one parent, and addView throws IllegalStateException if it already
	    // has one. That is why a reused column must be detached before this line runs again.
	    formulaLayout.addView(volumeCell);
	    volumeCell.setColoneBackgroundColor (Color.rgb(100, 125, 250));
	    
	    equalsOp=new OperationPhy(getActivity());
	    equalsOp.setName("=");
	    formulaLayout.addView(equalsOp);
	    
	    cells.add(baseAreaCell);
	    baseAreaCell.setName("S");
	    baseAreaCell.setUnite("m\u00B2");
	    
	    formulaLayout.addView(baseAreaCell);
	    baseAreaCell.setColoneBackgroundColor( Color.rgb(255,255,151)); 
	    
	    multiplyOp=new OperationPhy(getActivity());
	    multiplyOp.setName("*");
	    formulaLayout.addView(multiplyOp);
	    
	    cells.add(heightCell);
	    heightCell.setName("h");
	    heightCell.setUnite("m");
	    
	    formulaLayout.addView(heightCell);
	    heightCell.setColoneBackgroundColor( Color.rgb(144, 238, 144));
	    
	    divideOp=new OperationPhy(getActivity());
	    divideOp.setName("/");
	    formulaLayout.addView(divideOp);
	    
	    threeOp=new OperationPhy(getActivity());
	    threeOp.setName("3");
	    formulaLayout.addView(threeOp);
	    
	    
	    

	    legendView.setTextSize(18);
	    legendView.setText("V:VOLUME  S:Base area  h:Altitude");
	    
	    contentLayout.addView(titleViewerLayout);
	    contentLayout.addView(instructionsViewerLayout);
	    contentLayout.addView(horizontalScrollView);
	    
	   

	    
	    contentLayout.addView(buttonsLayout);
	    contentLayout.addView(resultScrollView);
	    
	    LayoutInflater layoutInflater = (LayoutInflater)
			getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null parent, the layout_ attributes on the ad layout's root are not applied, and
		// contentLayout gives it default params when it is added.
		final LinearLayout admobLayout = (LinearLayout) layoutInflater.inflate(R.layout.admob_layout, null);
		admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(admobLayout);
	    
	    ScrollView scrollView2 =new ScrollView(getActivity());
	    scrollView2.addView(contentLayout);
	    
	    // This must run after contentLayout is inside scrollView2, so that the id lookups can
	    // reach the value views.
	    bindListeners(scrollView2);	    
	    
		return scrollView2;
	}
    
    /**
     * Searches the whole returned tree for the three value views by id and gives each a click
     * listener built with this fragment. If a column were not yet in the tree, findViewById would
     * return null and setOnClickListener would throw NullPointerException. It then sets the
     * container to match its parent's width and wrap its content's height.
     */
    void bindListeners(ViewGroup container){
        TextView volumeView = (TextView) container.findViewById(11);
        TextView baseAreaView = (TextView) container.findViewById(111);
        TextView heightView = (TextView) container.findViewById(1111);
        
         
        volumeView.setOnClickListener(new PyramidVolumeVolumeClick(this));
        baseAreaView.setOnClickListener(new PyramidVolumeBaseClick(this));
        heightView.setOnClickListener(new PyramidVolumeHeightClick(this));
       
        container.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(cells);
        // Without this, the next onCreateView would grow the list to six entries, while
        // exactlyOneEmpty would go on reading only the first three.
        cells.clear();
    }
}
