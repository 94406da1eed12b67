/*
 * Provides a landscape time converter made of two value columns with an equals sign between them,
 * two buttons, and a plain-text table of time units in seconds. onCreate creates the two columns
 * once and assigns fixed ids to their value and unit views. onCreateView lays out the screen, and
 * bindListeners then uses those ids to find the views in the built tree and attach their click
 * handlers. solve fills the empty column using unit1Factor and unit2Factor, and reset clears both.
 * onDestroyView empties valueRows so the next view build adds exactly two columns again.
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

public class ConversionTime extends Fragment {
    /**
     * Unit multipliers used by solve as value*from/to. They start at 0.0 as plain fields and are
     * package-visible, so other classes in the package can set them.
     */
    double unit1Factor;
    double unit2Factor;
    ScrollView scrollView;
    Context context;
    private FragmentActivity hostActivity;
    private LinearLayout contentLayout; // Toplayout
    private int topMargin=0;
    private int leftMargin=0;
    private LinearLayout.LayoutParams marginParams;
    int minWidth=400;
    int minHeight=800;

    /**
     * The first and second columns in that order; hasOneValueFilled reads them by index 0 and 1.
     */
    private LinkedList valueRows = new LinkedList();

    ItemSelectionCallback callback;
    ColonePhy firstValue;
    ColonePhy secondValue;
    private OperationPhy equalsSign;

    TextView conversionTable;

    /**
     * Attaching requires a host activity that implements ItemSelectionCallback. Otherwise a
     * ClassCastException naming the activity is thrown.
     */
    @Override
    public void onAttach ( Activity activity ) {
        super.onAttach( activity );
        try {
            // super.onAttach has already run, so getActivity returns the same host passed in as
            // the parameter.
            callback = (ItemSelectionCallback) this.getActivity();
        }
        catch (ClassCastException e) {
            throw new ClassCastException( activity.toString() + " must implement onButtonPressed" );
        }
    }


    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // ids used by bindListeners to find the views again
        firstValue = new ColonePhy(this.getActivity());
        // bindListeners searches for exactly these ids. A mismatch makes a lookup return null, and
        // the setOnClickListener call on it then fails.
        firstValue.valueView.setId( 0x000B );
        secondValue = new ColonePhy(this.getActivity());
        secondValue.valueView.setId( 0x006F );
        firstValue.unitView.setId( 0x0457 );
        secondValue.unitView.setId( 0x2B67 );


    } //onCreate

    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {

        context = this.getActivity();
        scrollView = new ScrollView( getActivity() );

        hostActivity = super.getActivity();

        // Landscape is requested for the entire host activity whenever this view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        marginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins( leftMargin, topMargin, 0, 0 );

        TextView title = new TextView( this.getActivity() );
        title.setGravity( Gravity.CENTER_HORIZONTAL );
        TextView hintText = new TextView( this.getActivity() );
        hintText.setText("Touch the time and unit buttons to change their values.");
        hintText.setTextSize(15);
        title.setTextSize( 20 );
        title.setText( "TIME CONVERSION" );
        title.setClickable( false );

        LinearLayout titleContainer = new LinearLayout( this.getActivity() );
        titleContainer.setOrientation( LinearLayout.HORIZONTAL );
        titleContainer.setMinimumWidth( minWidth );
        titleContainer.setGravity( Gravity.CENTER_HORIZONTAL );

        titleContainer.addView( title );
        LinearLayout hintContainer = new LinearLayout( this.getActivity() );
        hintContainer.setMinimumWidth( minWidth );
        hintContainer.setGravity( Gravity.CENTER_HORIZONTAL );
        hintContainer.addView(hintText);

        Button clearBt = new Button( this.getActivity() );
        Button calcBt = new Button( this.getActivity() );
        clearBt.setText( "Reset" );
        calcBt.setText("Solve");

        LinearLayout buttonContainer = new LinearLayout( this.getActivity() );
        // Converts 25 dp into pixels: at density 3.0 that is 75 px of padding above the buttons.
        int paddingValue = (int) ( 25 * getActivity().getResources().getDisplayMetrics().density );
        buttonContainer.setPadding( 0, paddingValue, 0, 0 );
        buttonContainer.setMinimumWidth( minWidth );
        buttonContainer.setOrientation( LinearLayout.HORIZONTAL );
        buttonContainer.setGravity( Gravity.CENTER_HORIZONTAL );
        buttonContainer.addView(clearBt);
        buttonContainer.addView(calcBt);

        //Add table to this layout
        LinearLayout layoutTable = new LinearLayout( this.getActivity() );

        // The 1200 px table can be wider than the screen, so it is placed in a horizontal
        // scroller.
        HorizontalScrollView hsvTable = new HorizontalScrollView( this.getActivity() );
        hsvTable.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
        hsvTable.addView( layoutTable );
        layoutTable.setGravity( Gravity.CENTER_HORIZONTAL ); //center the conversion table horizontally

        conversionTable = new TextView( this.getActivity() );
        conversionTable.setBackgroundColor( Color.rgb( 255, 210, 179 ));
        // Matching minimum and maximum widths keep the table at exactly 1200 px.
        conversionTable.setMinimumWidth( 1200 );
        conversionTable.setMaxWidth(1200);
        layoutTable.addView(conversionTable);


        // Each button's listener receives this fragment as its only argument.
        clearBt.setOnClickListener( new TimeUpdateListener( this ));
        calcBt.setOnClickListener(new TimeResetListener(this));

        // 2. this popuates the layout
        contentLayout = new LinearLayout( this.getActivity() );
        contentLayout.setGravity( Gravity.CENTER_HORIZONTAL );
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth( minWidth );
        contentLayout.setMinimumHeight( minHeight );

        // The column row scrolls horizontally so neither column is cut off on a narrow screen.
        HorizontalScrollView hsvLayoutRow = new HorizontalScrollView( getActivity() );
        hsvLayoutRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
        LinearLayout layoutRow = new LinearLayout(getActivity());

        hsvLayoutRow.addView( layoutRow );
        layoutRow.setGravity( Gravity.CENTER_HORIZONTAL );

        //constructing widget (First value)

        valueRows.add( firstValue );
        firstValue.setName("Time\nin");
        // solve checks for this exact "Unit 1" text to detect that no unit was chosen, so the two
        // strings must match.
        firstValue.setUnite( "Unit 1" );
        layoutRow.addView(firstValue);
        firstValue.setColoneBackgroundColor( Color.rgb( 100, 125, 250 ));


        // Adding the equals sign between the two addView calls for the columns places it in the
        // middle of the row.
        equalsSign = new OperationPhy ( this.getActivity() );
        equalsSign.setName ("=");
        layoutRow.addView(equalsSign);

        // 2 row
        valueRows.add( secondValue);
        secondValue.setName("Time\nin");
        secondValue.setUnite( "Unit 2" );
        layoutRow.addView( secondValue );
        secondValue.setColoneBackgroundColor( Color.rgb( 255, 255, 151 ));

        conversionTable.setTextSize( 18 );
        // Plain text with \n line breaks, unlike the HTML used by the other converters. solve does
        // not read it.
        conversionTable.setText(
                        "ys   yoctosecond   1E−24 s\n" +
                        "zs   zeptosecond   1E−21 s\n" +
                        "as   attosecond   1E−18 s   shortest duration now measurable\n" +
                        "fs   femtosecond   1E−15 s\n" +
                        "ps   picosecond   1E−12 s\n" +
                        "ns   nanosecond  1E−9 s\n" +
                        "shake       1E−8 s\n" +
                        "µs   microsecond   1E−6 s\n" +
                        "ms   millisecond   0.001 s\n" +
                        "cs   centisecond   0.01 s\n" +
                        "ds   decisecond   0.1 s\n\n" +
                        "s   second   (SI)\n" +
                        "das    decasecond   10 s\n" +
                        "min   minute   60 s\n" +
                        "hs   hectosecond   100 s\n" +
                        "ks   kilosecond   1000 s\n\n" +
                        "h   hour (60 minutes)   = 3600 s\n" +
                        "day   24 hours   = 86400 s\n" +
                        "week   7 days   = 604800 s\n" +
                        "s-year   sidereal year(365.256363004 days)   = 31 558 149.763545 s\n" +
                        "Ms   megasecond   = 1 000 000 s    About 11.6 days\n" +
                        "Gs   gigasecond   = 1 000 000 000 s   About 31.7 years\n" +
                        "Ts   terasecond   = 1E12 s   About 31,700 years\n" +
                        "Ps   petasecond   = 1E15 s   About 31.7 million years\n"
        );

        //END main layout builder

        contentLayout.addView(titleContainer);
        // The view order set here, top to bottom, is title, hint, value row, buttons, table.
        contentLayout.addView(hintContainer);
        contentLayout.addView( hsvLayoutRow);
        contentLayout.addView( buttonContainer );
        contentLayout.addView( hsvTable );
        // This local ScrollView wraps the content, and it is the view passed to bindListeners and
        // returned.
        ScrollView scrollView = new ScrollView( getActivity() );
        scrollView.addView( contentLayout );

       // This must run after the columns are placed under scrollView, since findViewById only
       // looks within that view's subtree.
       bindListeners( scrollView );

        return scrollView;
    } // end onCreateView

    /*
    * Bind listener to the buttons and text views
    * */
    void bindListeners(ViewGroup content ){
        // Each lookup relies on the ids set in onCreate and on the columns already being inside
        // content.
        TextView FirstValueView = (TextView) content.findViewById( 0x000B );
        TextView SecondValueView = (TextView) content.findViewById( 0x006F );
        TextView FirstUnitView = (TextView) content.findViewById( 0x0457 );
        TextView SecondUnitView = (TextView) content.findViewById( 0x2B67 );

        // Both unit views share one listener type, told apart by the column number 1 or 2.
        FirstUnitView.setOnClickListener( new TimeUnitOpenListener( this, 1 ));
        SecondUnitView.setOnClickListener( new TimeUnitOpenListener( this, 2 ));
        FirstValueView.setOnClickListener( new TimeSelectFirstListener( this ));
        SecondValueView.setOnClickListener( new TimeSelectSecondListener( this ));

        // Gives the returned root full width and a height that wraps its content.
        content.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
    }

    /**
     * Counts non-empty value texts across the two columns: 1 yields true, while 0 or 2 yield
     * false. It throws if valueRows holds fewer than two columns.
     */
    public boolean hasOneValueFilled (){
        int counter = 0;
        for ( int i = 0; i < 2; i++ ){
            ColonePhy temp = (ColonePhy) valueRows.get( i );
            counter += ( temp.valueView.getText().toString().length() != 0 )? 1 : 0;
        }
        return counter == 1 ? true : false;
    }


    /*
    * calculate time
    * */
    public void solve (){
        double variable1 = firstValue.getVariable();
        double variable2 = secondValue.getVariable();

        if ( this.hasOneValueFilled() && !firstValue.getUnite().equals( "Unit 1" ) && !secondValue.getUnite().equals( "Unit 2" )){
            // The first column is filled only for a positive second value, so entering 0 there
            // leaves the first column empty and shows no message.
            if ( firstValue.valueView.getText().toString().length() == 0 && variable2 > 0 )
                firstValue.setVariable( variable2*unit2Factor/unit1Factor );
            // hasOneValueFilled ensures only one of these two branches runs. With unit1Factor 3600
            // and unit2Factor 60, a first value of 2 gives 2*3600/60 = 120.
            if ( secondValue.valueView.getText().toString().length() == 0 )
                secondValue.setVariable( variable1*unit1Factor/unit2Factor );
        }
        else
            Toast.makeText( this.getActivity(),"Please leave one empty time variable and choose the units!",Toast.LENGTH_SHORT).show();

    }

    /*
    * reset all values
    * */
    public void reset(){
        // The unit factors are not reset here, only the two columns.
        firstValue.clearValue();
        secondValue.clearValue();
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(valueRows);
        // onCreateView adds both columns again on every build, so clearing keeps the list at two
        // entries instead of growing by two each time.
        valueRows.clear();
    }
} // end of class
