/*
 * Shows the Pythagorean relation c² = a² + b² beside a triangle picture, as three editable length
 * columns with operator cells between them, and fills in whichever of c, a, b the user left blank.
 * The columns are created once in onCreate. onCreateView places them in a new view tree and lists
 * them in cells. bindListeners finds them again by id so each value view gets a click listener.
 * solve and reset act on the three column fields, while exactlyOneEmpty goes through cells and so
 * depends on the order the columns were added.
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

public class PythagoreanTheorem extends Fragment
{
    private FragmentActivity hostActivity; 
    private LinearLayout.LayoutParams layoutParams;
    private OperationPhy equalsOp;
    private OperationPhy hypotenuseSquareOp;
    TextView legendView;
    private OperationPhy sideASquareOp;
    private OperationPhy plusOp;
    private OperationPhy sideBSquareOp;
    ColonePhy hypotenuseCell;
    ColonePhy sideACell;
    ColonePhy sideBCell;
    
    /**
     * Lists the columns as c, a, b at indexes 0, 1, 2, which exactlyOneEmpty reads directly. Only
     * onCreateView adds to this list and only onDestroyView empties it.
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
     * Counts the non-empty value texts and returns true only for a count of two; for example, c
     * blank with a and b filled gives n = 2. A single space counts as filled, since only length is
     * checked. This needs a live view: before onCreateView or after onDestroyView, cells is empty
     * and get(0) throws IndexOutOfBoundsException.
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
     * Reads all three lengths first, then the blank column decides which square-root form to use.
     * c needs both legs above zero. A leg needs the hypotenuse to be strictly longer than the
     * known leg, so the value under the root is positive. Any failed check only shows the
     * check-error toast and writes nothing.
     */
    public void solve()
    {
    	double hypotenuse = hypotenuseCell.getVariable();
    	double sideA= sideACell.getVariable();
    	double sideB=sideBCell.getVariable();
    	
    	// Any count other than exactly one blank, such as none or two, skips all three branches
    	// and asks the user to leave one empty.
    	if( exactlyOneEmpty() )
    	{
    		if (hypotenuseCell.valueView.getText().toString().length() == 0 ) 
    		{
    			if (sideA>0 && sideB>0 )
    			{
    				// Example: legs 3 and 4 give sqrt(9 + 16) = 5.
    				hypotenuseCell.setVariable(Math.sqrt(sideA*sideA + sideB*sideB));
    			}
    			else
    			{
    				showCheckError();
    			}
    		}
    		if (sideACell.valueView.getText().toString().length() == 0 ) 
    		{
    			// The strict c > b rejects c = b, which would give a zero leg. It also rejects c <
    			// b, which would put a negative number under the root and give NaN.
    			if (hypotenuse>0 && sideB>0 && hypotenuse>sideB)
    			{
    				// Example: c = 5 and b = 4 give sqrt(25 - 16) = 3.
    				sideACell.setVariable(Math.sqrt(hypotenuse*hypotenuse - sideB*sideB));
    			}
    			else
    			{
    				showCheckError();
    			}
    		}
    		if (sideBCell.valueView.getText().toString().length() == 0 )
    		{
    			// This mirrors the a branch with the roles of a and b swapped.
    			if (hypotenuse>0 && sideA>0 && hypotenuse>sideA)
    			{
    				// Example: c = 13 and a = 5 give sqrt(169 - 25) = 12.
    				sideBCell.setVariable(Math.sqrt(hypotenuse*hypotenuse - sideA*sideA));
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
     * Uses the three fields rather than cells, so it works whether or not the list is filled.
     */
    public void reset()
    {
    	hypotenuseCell.clearValue();
    	sideACell.clearValue();
    	sideBCell.clearValue();         
    }
    
    /**
     * Uses getActivity() as the toast context, so it expects the fragment to still be attached.
     */
    public void showCheckError()
    {
    	Toast.makeText(getActivity(), "Please check the variables!",
                Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Creates the columns once per fragment instance, so the same objects come back each time the
     * view is rebuilt. The ids 11, 111 and 1111 are the keys bindListeners searches for. They must
     * differ from each other and from every other id in the returned tree.
     */
    @Override 
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        hypotenuseCell = new ColonePhy(getActivity());
        hypotenuseCell.valueView.setId(11);     
        sideACell = new ColonePhy(getActivity());
        sideACell.valueView.setId(111);
        sideBCell = new ColonePhy(getActivity());
        sideBCell.valueView.setId(1111);

    }
    
    /**
     * Builds the screen in code and returns a new vertical ScrollView. Top to bottom it holds the
     * title, the instructions, the sideways-scrolling formula row, the Reset and Solve buttons,
     * the fixed-width legend and the inflated ad layout. It must run before exactlyOneEmpty can
     * work, because this is where cells is filled.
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
	    titleView.setText("PYTHAGOREAN THEOREM");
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
	    // The legend is fixed at 1200 pixels, which can be wider than the screen, so it gets its
	    // own horizontal scroller.
	    HorizontalScrollView resultScrollView = new HorizontalScrollView(getActivity());
	    resultScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    resultScrollView.addView(resultViewLayout);
	    
	    resultViewLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    legendView = new TextView(getActivity());
	    
	    legendView.setBackgroundColor(Color.rgb(255,210,179) );
	    
	    // Equal minimum and maximum pin the legend's width at 1200 pixels whatever its text
	    // length.
	    legendView.setMinimumWidth(1200);
	    legendView.setMaxWidth(1200);
	    
	    resultViewLayout.addView(legendView);
	    
	    resetButton.setOnClickListener( new PythagoreanResetClick(this));
	    solveButton.setOnClickListener( new PythagoreanSolveClick(this));
	    
	    contentLayout = new LinearLayout(getActivity());
	    contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
	    contentLayout.setOrientation(LinearLayout.VERTICAL);
	    contentLayout.setMinimumWidth(minWidth);
	    contentLayout.setMinimumHeight(minHeight);
	    
	    
	    // The formula row, picture included, may be wider than the screen, so it scrolls sideways
	    // inside the outer vertical ScrollView.
	    HorizontalScrollView horizontalScrollView=new HorizontalScrollView(getActivity());
	    horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		 

	    LinearLayout formulaLayout = new LinearLayout(getActivity());
	    horizontalScrollView.addView(formulaLayout);
	    formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    
	    
	    // The triangle picture is the row's first child, but it is not in cells, so it does not
	    // shift the indexes exactlyOneEmpty reads.
	    ImageView triangleImg = new ImageView(getActivity());
	    triangleImg.setImageDrawable(getResources().getDrawable(R.drawable.trianglerec));
	    triangleImg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

	    formulaLayout.addView(triangleImg);
	    
	    // Each column's cells.add and formulaLayout.addView are paired by hand. The list order c,
	    // a, b is what the rest of the class assumes, whatever the position in the row.
	    cells.add(hypotenuseCell);
	    hypotenuseCell.setName("c");
	    hypotenuseCell.setUnite("m");
	    
	    // A view may have only one parent, and addView throws IllegalStateException if it already
	    // has one. So a reused column must be detached from the previous tree before this runs
	    // again.
	    formulaLayout.addView(hypotenuseCell);
	    hypotenuseCell.setColoneBackgroundColor (Color.rgb(100, 125, 250));
	    
	    // Each column is followed by its own superscript-two operator, so the row reads c² = a² +
	    // b².
	    hypotenuseSquareOp=new OperationPhy(getActivity());
	    hypotenuseSquareOp.setName("\u00B2");
	    formulaLayout.addView(hypotenuseSquareOp);
	    
	    equalsOp=new OperationPhy(getActivity());
	    equalsOp.setName("=");
	    formulaLayout.addView(equalsOp);
	    
	    cells.add(sideACell);
	    sideACell.setName("a");
	    sideACell.setUnite("m");
	    
	    formulaLayout.addView(sideACell);
	    sideACell.setColoneBackgroundColor( Color.rgb(255,255,151)); 
	    
	    sideASquareOp=new OperationPhy(getActivity());
	    sideASquareOp.setName("\u00B2");
	    formulaLayout.addView(sideASquareOp);
	    
	    plusOp=new OperationPhy(getActivity());
	    plusOp.setName("+");
	    formulaLayout.addView(plusOp);
	    
	    cells.add(sideBCell);
	    sideBCell.setName("b");
	    sideBCell.setUnite("m");
	    
	    formulaLayout.addView(sideBCell);
	    sideBCell.setColoneBackgroundColor( Color.rgb(144, 238, 144));
	    
	    sideBSquareOp=new OperationPhy(getActivity());
	    sideBSquareOp.setName("\u00B2");
	    formulaLayout.addView(sideBSquareOp);
	    
	    
	    

	    legendView.setTextSize(18);
	    legendView.setText("c:Hypotenuse  a:Side  b:Side");
	    
	    contentLayout.addView(titleViewerLayout);
	    contentLayout.addView(instructionsViewerLayout);
	    contentLayout.addView(horizontalScrollView);
	    
	   

	    
	    contentLayout.addView(buttonsLayout);
	    contentLayout.addView(resultScrollView);
	    
	    LayoutInflater layoutInflater = (LayoutInflater)
			getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null parent, the ad layout's root layout_ attributes are dropped, and
		// contentLayout gives it default params when it is added.
		final LinearLayout admobLayout = (LinearLayout) layoutInflater.inflate(R.layout.admob_layout, null);
		admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(admobLayout);
	    
	    ScrollView scrollView2 =new ScrollView(getActivity());
	    scrollView2.addView(contentLayout);
	    
	    // This runs only after every column is inside scrollView2, so the id lookups succeed.
	    bindListeners(scrollView2);	    
	    
		return scrollView2;
	}
    
    /**
     * Searches the whole returned tree for the three value views by the ids set in onCreate and
     * attaches one click listener per column, each built with this fragment. Called before the
     * columns are added, findViewById would return null and setOnClickListener would throw
     * NullPointerException. Finally it sets the container to match its parent's width and wrap its
     * content's height.
     */
    void bindListeners(ViewGroup container){
        TextView hypotenuseView = (TextView) container.findViewById(11);
        TextView sideAView = (TextView) container.findViewById(111);
        TextView sideBView = (TextView) container.findViewById(1111);
        
         
        hypotenuseView.setOnClickListener(new PythagoreanVolumeClick(this));
        sideAView.setOnClickListener(new PythagoreanBaseClick(this));
        sideBView.setOnClickListener(new PythagoreanHeightClick(this));
       
        container.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(cells);
        // Emptying the list stops the next onCreateView from appending the columns after the old
        // entries. Otherwise the list would reach six while exactlyOneEmpty still read only the
        // first three.
        cells.clear();
    }
}
