/*
 * Builds a landscape screen that converts a power value between two user-chosen units, with a
 * reference table of unit equivalents below. The two value columns are created once in onCreate
 * and tagged with fixed ids. onCreateView places them on either side of an equals sign, and
 * bindListeners finds them again by those ids inside the finished view tree to attach the unit and
 * value click handlers. solve reads both columns and the unit1Factor and unit2Factor fields, then
 * fills whichever column is empty; reset clears both columns. onDestroyView empties valueRows so
 * the next onCreateView can add the same two columns again.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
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

public class ConversionPower extends Fragment {
    /**
     * Scale factors for the first and second column's units, applied by solve as value*from/to. As
     * plain package-visible fields they hold 0.0 until something assigns them.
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
     * Holds the two value columns in order, first then second. hasOneValueFilled reads positions 0
     * and 1, so onCreateView must have filled this list before that check runs.
     */
    private LinkedList valueRows = new LinkedList();

    ItemSelectionCallback callback;
    ColonePhy firstValue;
    ColonePhy secondValue;
    private OperationPhy equalsSign;

    TextView conversionTable;

    /**
     * The host activity must implement ItemSelectionCallback. Otherwise attaching fails with a
     * ClassCastException that names the activity.
     */
    @Override
    public void onAttach ( Activity activity ) {
        super.onAttach( activity );
        try {
            // After super.onAttach, getActivity returns the attaching host, so this cast checks
            // the same object that was passed in.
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
        // These four ids must match the ones bindListeners looks up. Changing one side alone makes
        // findViewById return null there, and the following setOnClickListener call then fails.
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

        // Requests landscape on the host activity every time the view is built, and this affects
        // the whole activity, not only this fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //Setting Layout margins and Parameters
        marginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins( leftMargin, topMargin, 0, 0 );

        TextView title = new TextView( this.getActivity() );
        title.setGravity( Gravity.CENTER_HORIZONTAL );
        TextView hintText = new TextView( this.getActivity() );
        hintText.setText( "Touch the power and unit buttons to change their values." );
        hintText.setTextSize( 15 );
        title.setTextSize( 20 );
        title.setText( "POWER CONVERSION" );
        title.setClickable( false );

        LinearLayout titleContainer = new LinearLayout( this.getActivity() );
        titleContainer.setOrientation( LinearLayout.HORIZONTAL );
        titleContainer.setMinimumWidth( minWidth );
        titleContainer.setGravity( Gravity.CENTER_HORIZONTAL );

        titleContainer.addView( title );
        LinearLayout hintContainer = new LinearLayout( this.getActivity() );
        hintContainer.setMinimumWidth( minWidth );
        hintContainer.setGravity( Gravity.CENTER_HORIZONTAL );
        hintContainer.addView( hintText );
        Button clearBt = new Button( this.getActivity() );
        Button CalcBt = new Button( this.getActivity() );
        clearBt.setText( "Reset" );
        CalcBt.setText( "Solve" );
        LinearLayout buttonContainer = new LinearLayout( this.getActivity() );
        // Converts 25 dp to pixels with the screen density: on a density-2.0 screen, 25*2.0 = 50
        // px of space above the buttons.
        int paddingValue = (int) (25 * getActivity().getResources().getDisplayMetrics().density);
        buttonContainer.setPadding( 0, paddingValue, 0, 0 );
        buttonContainer.setMinimumWidth( minWidth );
        buttonContainer.setOrientation( LinearLayout.HORIZONTAL );
        buttonContainer.setGravity( Gravity.CENTER_HORIZONTAL );
        buttonContainer.addView( clearBt );
        buttonContainer.addView( CalcBt );

        //Add table to this layout
        LinearLayout layoutTable = new LinearLayout( this.getActivity() );

        // The table is pinned at 1200 px wide and can be wider than the screen, so it sits inside
        // a horizontal scroller.
        HorizontalScrollView hsvTable = new HorizontalScrollView( this.getActivity() );
        hsvTable.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
        hsvTable.addView( layoutTable );
        layoutTable.setGravity( Gravity.CENTER_HORIZONTAL ); //center the conversion table horizontally

        conversionTable = new TextView( this.getActivity() );
        conversionTable.setBackgroundColor( Color.rgb( 255, 210, 179 ));
        // Setting the same minimum and maximum fixes the width at 1200 px, so the table lines wrap
        // at a constant width.
        conversionTable.setMinimumWidth( 1200 );
        conversionTable.setMaxWidth(1200);
        layoutTable.addView( conversionTable );


        CalcBt.setOnClickListener( new PowerDoneListener(this ));
        clearBt.setOnClickListener( new PowerClearListener(this  ));

        // 2. this popuates the layout
        contentLayout = new LinearLayout( this.getActivity() );
        contentLayout.setGravity( Gravity.CENTER_HORIZONTAL );
        contentLayout.setBackgroundColor( Color.rgb( 200, 200, 200 ));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth( minWidth);
        contentLayout.setMinimumHeight( minHeight);
        // The value row scrolls sideways too, which keeps both columns and the equals sign
        // reachable on narrow screens.
        HorizontalScrollView hsvLayoutRow = new HorizontalScrollView( getActivity() );
        hsvLayoutRow.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
        LinearLayout layoutRow = new LinearLayout(getActivity());

        hsvLayoutRow.addView( layoutRow );
        layoutRow.setGravity( Gravity.CENTER_HORIZONTAL );

        //constructing widget (First value)

        valueRows.add( firstValue );
        // The placeholder "Unit 1" also marks "no unit chosen" for solve, which compares against
        // this exact text, so the two strings must stay identical.
        firstValue.setName( "Power\nin" );
        firstValue.setUnite( "Unit 1" );
        // The order of addView calls sets the left-to-right order: first column, equals sign,
        // second column.
        layoutRow.addView( firstValue );
        firstValue.setColoneBackgroundColor( Color.rgb( 100, 125, 250 ));


        equalsSign = new OperationPhy ( this.getActivity() );
        equalsSign.setName ("=");
        layoutRow.addView( equalsSign );

        // 2 row
        valueRows.add( secondValue);
        secondValue.setName("Power\nin");
        secondValue.setUnite( "Unit 2" );
        layoutRow.addView( secondValue );
        secondValue.setColoneBackgroundColor( Color.rgb( 255, 255, 151 ));

        conversionTable.setTextSize( 18 );
        // Html.fromHtml turns each <br> into a line break. The table is display text only, and
        // solve reads nothing from it.
        conversionTable.setText( Html.fromHtml(       "W   Watt=1 joule/second   (SI)<br>" +
                "erg/s   ergs per second   = 1E-7 W<br>" +
                "hp(M)   Metric horsepower   = 735.49875 W<br>" +
                "hp(l)   Mechanical horsepower   = 745.699881448 W<br>" +
                "hp(E)   Electrical horsepower   = 746 W<br>" +
                "hp(S)   Boiler horsepower   = 9,812.5 W<br>" +
                "hp(H)   Hydraulic horsepower   = 745.69988145 W<br><br>" +
                "ft-lbf/mn    foot-pounds per minute   =0.0225969658 W<br>" +
                "ft-lbf/s    foot-pounds per second   =1.3558179483314 W<br><br>" +
                "cal/h   calories per hour 4.184J/3600=0.0011622222 W =1.1622222E-3 W<br>" +
                "kcal/h   kilocalories per hour   =1.1622222 W<br>" +
                "Btu/h   Btu per hour   =0.293071 W<br>" +
                "TR   tons of refrigeration (12,000 Btu/h) =12,000*0.293071 W =3516.852 W<br>"
        ));

        //END main layout builder

        contentLayout.addView( titleContainer );
        // These calls stack the parts from top to bottom: title, hint, value row, buttons, table.
        contentLayout.addView( hintContainer );
        contentLayout.addView( hsvLayoutRow);
        contentLayout.addView( buttonContainer );
        contentLayout.addView( hsvTable );
        // This local ScrollView is the one that receives the content, goes to bindListeners and is
        // returned.
        ScrollView scrollView = new ScrollView( getActivity() );
        scrollView.addView( contentLayout );

        // This call must come after the columns are inside scrollView, because findViewById only
        // searches the given view and its descendants.
        bindListeners( scrollView );

        return scrollView;
    } // end onCreateView

    /**
     * Looks up the two value views and the two unit views by the ids set in onCreate. It hands the
     * unit views a listener tagged 1 or 2 for their column, and gives each value view its own
     * listener.
     */
    void bindListeners ( ViewGroup content ){
        TextView FirstValueView = (TextView) content.findViewById( 0x000B );
        TextView SecondValueView = (TextView) content.findViewById( 0x006F );
        TextView FirstUnitView = (TextView) content.findViewById( 0x0457 );
        TextView SecondUnitView = (TextView) content.findViewById( 0x2B67 );

        FirstUnitView.setOnClickListener( new PowerUnitButtonListener ( this, 1) );
        SecondUnitView.setOnClickListener( new PowerUnitButtonListener( this, 2 ));
        FirstValueView.setOnClickListener( new PowerSetKListener( this ));
        SecondValueView.setOnClickListener( new PowerSetMListener ( this ));

        content.setLayoutParams( new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
    }

    /**
     * Counts the columns whose value text is non-empty and returns true only for exactly one. One
     * filled gives 1, which is true; none gives 0 and both give 2, which are false. get(i) throws
     * if valueRows holds fewer than two entries.
     */
    public boolean hasOneValueFilled (){
        int counter = 0;
        for ( int i = 0; i < 2; i++ ){
            ColonePhy temp = (ColonePhy) valueRows.get( i );
            counter += ( temp.valueView.getText().toString().length() != 0 )? 1 : 0;
        }
        return counter == 1 ? true : false;
    }

    /**
     * Fills the empty column from the filled one, but only when exactly one value is present and
     * neither unit label is still its placeholder. Otherwise it shows a short Toast and changes
     * nothing.
     */
    public void solve (){
        // calculate power
        double variable1 = firstValue.getVariable();
        double variable2 = secondValue.getVariable();

        if ( this.hasOneValueFilled() && !firstValue.getUnite().equals( "Unit 1" ) && !secondValue.getUnite().equals( "Unit 2" )){
            // The first column is filled only if the second value is above zero, so a second value
            // of 0 or less leaves it blank and shows no message.
            if ( firstValue.valueView.getText().toString().length() == 0 && variable2 > 0 )
                firstValue.setVariable( variable2*unit2Factor/unit1Factor );
            // Only one of the two branches can apply, because hasOneValueFilled guarantees exactly
            // one empty text. With unit1Factor 1000 and unit2Factor 1, a first value of 2 gives
            // 2*1000/1 = 2000.
            if ( secondValue.valueView.getText().toString().length() == 0 )
                secondValue.setVariable( variable1*unit1Factor/unit2Factor );
        }
        else
            Toast.makeText( this.getActivity(),"Please leave one empty power variable and choose the units!",Toast.LENGTH_SHORT).show();

    }

    /**
     * Clears only the two columns; unit1Factor and unit2Factor are not touched here.
     */
    public void reset(){
        firstValue.clearValue();
        secondValue.clearValue();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(valueRows);
        // onCreateView appends both columns on every build, so without this clear the list would
        // grow by two entries with each rebuild.
        valueRows.clear();
    }
} // end of class
