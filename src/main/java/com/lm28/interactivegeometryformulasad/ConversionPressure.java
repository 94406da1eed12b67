/*
 * Shows a landscape pressure converter: two value columns joined by an equals sign, Reset and
 * Solve buttons, and an HTML table of pressure units in pascals. onCreate creates the columns and
 * gives their inner views fixed ids. onCreateView assembles the screen and then calls
 * bindListeners, which finds those views by id in the new tree and wires the click handlers. solve
 * converts the filled column into the empty one through unit1Factor and unit2Factor. onDestroyView
 * clears the column list so a rebuilt view starts from two entries again.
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

public class ConversionPressure extends Fragment {
    /**
     * solve multiplies by the source unit's factor and divides by the target's. Both default to
     * 0.0 until assigned from elsewhere in the package.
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
     * Ordered list of the first and second columns; hasOneValueFilled depends on them sitting at
     * indices 0 and 1.
     */
    private LinkedList valueRows = new LinkedList();

    ItemSelectionCallback callback;
    ColonePhy firstValue;
    ColonePhy secondValue;
    private OperationPhy equalsSign;
    TextView conversionTable;

    /**
     * The host activity has to implement ItemSelectionCallback. If not, attaching throws a
     * ClassCastException carrying the activity's name.
     */
    @Override
    public void onAttach ( Activity activity ) {
        super.onAttach( activity );
        try {
            // Uses getActivity rather than the parameter; after super.onAttach both refer to the
            // host being attached.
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
        // The same four ids are looked up in bindListeners, so any change must be made in both
        // places or the lookups come back null.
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

        // The orientation request applies to the whole host activity each time this view is
        // created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        //Setting Layout margins and Parameters
        marginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins( leftMargin, topMargin, 0, 0 );

        TextView title = new TextView( this.getActivity() );
        title.setGravity( Gravity.CENTER_HORIZONTAL );
        TextView hintText = new TextView( this.getActivity() );
        hintText.setText( "Touch the pressure and unit buttons to change their values." );
        hintText.setTextSize( 15 );
        title.setTextSize( 20 );
        title.setText( "PRESSURE CONVERSION" );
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
        // Turns 25 dp into pixels with the display density, for example 25*1.5 = 37.5, cast down
        // to 37 px of top padding.
        int paddingValue = (int) ( 25 * getActivity().getResources().getDisplayMetrics().density );
        buttonContainer.setPadding( 0, paddingValue, 0, 0 );
        buttonContainer.setMinimumWidth( minWidth );
        buttonContainer.setOrientation( LinearLayout.HORIZONTAL );
        buttonContainer.setGravity( Gravity.CENTER_HORIZONTAL );
        buttonContainer.addView(clearBt);
        buttonContainer.addView(calcBt);

        LinearLayout layoutTable = new LinearLayout( this.getActivity() );

        // The horizontal scroller lets the fixed 1200 px table be panned when the screen is
        // narrower.
        HorizontalScrollView hsvTable = new HorizontalScrollView( this.getActivity() );//adding scroll view to show table
        hsvTable.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
        hsvTable.addView( layoutTable );
        layoutTable.setGravity( Gravity.CENTER_HORIZONTAL ); //center the conversion table horizontally
        //adding the table
        conversionTable = new TextView( this.getActivity() );
        conversionTable.setBackgroundColor( Color.rgb( 255, 210, 179 ));
        // Equal minimum and maximum widths lock the table at 1200 px, so its lines wrap at a fixed
        // width.
        conversionTable.setMinimumWidth( 1200 );
        conversionTable.setMaxWidth(1200);
        layoutTable.addView(conversionTable);



        clearBt.setOnClickListener( new PressureClearListener( this ));
        calcBt.setOnClickListener(new PressureDoneListener( this ));

        // 4. this popuates the layout
        contentLayout = new LinearLayout( this.getActivity() );
        contentLayout.setGravity( Gravity.CENTER_HORIZONTAL );
        contentLayout.setBackgroundColor( Color.rgb( 200, 200, 200 ));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth( minWidth );
        contentLayout.setMinimumHeight( minHeight );

        // The columns and equals sign scroll sideways as a group when they don't fit.
        HorizontalScrollView hsvLayoutRow = new HorizontalScrollView( getActivity() );
        hsvLayoutRow.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
        LinearLayout layoutRow = new LinearLayout(getActivity());

        hsvLayoutRow.addView( layoutRow );
        layoutRow.setGravity( Gravity.CENTER_HORIZONTAL );

        //constructing widget (First value)

        valueRows.add( firstValue );
        firstValue.setName( "Pressure\nin" );
        // "Unit 1" is the placeholder that solve treats as "no unit chosen"; both places must use
        // the same text.
        firstValue.setUnite( "Unit 1" );
        layoutRow.addView( firstValue );
        firstValue.setColoneBackgroundColor( Color.rgb( 100, 125, 250 ));


        // The equals sign is added between the two columns, and that addView order fixes their
        // left-to-right placement.
        equalsSign = new OperationPhy ( this.getActivity() );
        equalsSign.setName( "=" );
        layoutRow.addView( equalsSign );

        // 2 row
        valueRows.add( secondValue);
        secondValue.setName( "Pressure\nin" );
        secondValue.setUnite( "Unit 2" );
        layoutRow.addView(secondValue);
        secondValue.setColoneBackgroundColor( Color.rgb( 255, 255, 151 ));

        conversionTable.setTextSize( 18 );
        // fromHtml converts the <br> tags to line breaks. The text is for reading only and plays
        // no part in the calculation.
        conversionTable.setText( Html.fromHtml("µPa   micropascal   = 1E-6 Pa<br>" +
                "mPa   millipascal   = 1E-3 Pa<br>" +
                "Pa   Pascal=1N/m² or 1kg/(m*s²)   SI unit<br>" +
                "hPa   hectopascal   = 100 Pa<br>" +
                "kPa   kilopascal    = 1000 Pa<br>" +
                "MPa   megapascal    = 1E6 Pa<br>" +
                "GPa   gigapascal    = 1E9 Pa<br><br>" +
                "mbar   millibar  = 100 Pa<br>" +
                "bar   Bar   = 1E5 Pa<br>" +
                "kbar   kilobar   = 1E8 Pa<br>" +
                "Mbar   megabar   = 1E11 Pa<br>" +
                "at   Technical atmosphere   = 0.980665E5 Pa<br>" +
                "atm   Standard atmosphere   = 1.01325E5 Pa<br>"+
                "Torr   = 133.322368421052 Pa<br>" +
                "psi   Pounds per square inch    = 6.8948E3 Pa<br>" +
                "mmHg   millimeter of mercury   = 133.322387415 Pa at 0 °C<br>" +
                "inHg   Inches of mercury   = 3386.389 Pa at 0 °C<br>"
        ));

        //END main layout builder

        contentLayout.addView( titleContainer );
        // The order here sets the vertical stacking: title, hint, value row, buttons, then the
        // table.
        contentLayout.addView( hintContainer );
        contentLayout.addView(hsvLayoutRow);
        contentLayout.addView( buttonContainer );
        contentLayout.addView( hsvTable );
        // A new local ScrollView wraps the content, and it is the view that is both bound and
        // returned.
        ScrollView scrollView = new ScrollView( getActivity() );
        scrollView.addView( contentLayout );

        // Binding has to wait until the columns sit under scrollView; findViewById searches only
        // that subtree.
        bindListeners( scrollView );

        return scrollView;
    } // end onCreateView

    /**
     * Finds the value and unit views by their onCreate ids. Each unit view gets a listener
     * carrying its column number, 1 or 2, and each value view gets a separate listener.
     */
    void bindListeners ( ViewGroup content ){
        TextView FirstValueView = (TextView) content.findViewById( 0x000B );
        TextView SecondValueView = (TextView) content.findViewById( 0x006F );
        TextView FirstUnitView = (TextView) content.findViewById( 0x0457 );
        TextView SecondUnitView = (TextView) content.findViewById( 0x2B67 );

        FirstUnitView.setOnClickListener( new PressureUnitButtonListener( this, 1 ));
        SecondUnitView.setOnClickListener( new PressureUnitButtonListener( this, 2 ));
        FirstValueView.setOnClickListener( new PressureSetKListener( this ));
        SecondValueView.setOnClickListener( new PressureSetMListener( this ));

        content.setLayoutParams( new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
    }

    /**
     * Returns true only if exactly one of the two value texts is non-empty. Both empty count 0 and
     * both filled count 2, and either case returns false. The list must already hold both columns.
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
     * Runs the conversion only when one value is given and both unit labels have been changed from
     * "Unit 1" and "Unit 2"; in any other case it shows a Toast instead.
     */
    public void solve (){
        double variable1 = firstValue.getVariable();
        double variable2 = secondValue.getVariable();

        // All three conditions must hold; a single placeholder unit label is enough to fall
        // through to the Toast.
        if ( this.hasOneValueFilled() && !firstValue.getUnite().equals( "Unit 1" ) && !secondValue.getUnite().equals( "Unit 2" )){
            // The first column is written only when the second value is positive, so 0 or a
            // negative input leaves it empty with no message.
            if ( firstValue.valueView.getText().toString().length() == 0 && variable2 > 0 )
                firstValue.setVariable( variable2*unit2Factor/unit1Factor );
            // With unit1Factor 100000 and unit2Factor 100, a first value of 1 becomes 1*100000/100
            // = 1000 in the second column.
            if ( secondValue.valueView.getText().toString().length() == 0 )
                secondValue.setVariable( variable1*unit1Factor/unit2Factor );
        }
        else
            Toast.makeText( this.getActivity(),"Please leave one empty pressure variable and choose the units!",Toast.LENGTH_SHORT).show();


    }

    /**
     * Empties both columns but leaves unit1Factor and unit2Factor as they were.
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
        // Without this clear, each rebuild would append two more entries, because onCreateView
        // adds both columns every time.
        valueRows.clear();
    }
} // end of class
