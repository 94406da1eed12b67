/*
 * Dialog that lets the user pick a time unit for one of the two values of a ConversionTime. It
 * inflates the activity_time_conversion layout, relabels its buttons with time unit symbols, and
 * attaches a separate TimeUnitDialogListener to each of the 24 buttons. That listener reads the
 * button fields and the slot back from this dialog to decide which unit was chosen and which value
 * to update.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

class TimeUnitDialog extends Dialog
{
    /**
     * Conversion whose first or second unit label and factor are changed when a unit button is
     * clicked.
     */
    final ConversionTime conversion ;
    /**
     * Slot string built by the opener from its index: "1" selects the first value, "2" the second;
     * TimeUnitDialogListener changes nothing for any other slot.
     */
    String slot ;

    /**
     * TimeUnitDialogListener matches clicks against these fields with equals, so each one must be
     * assigned in onCreate before a click can be recognised.
     */
    Button yocto ;
    Button zepto ;
    Button atto ;
    Button femto ;
    Button pico ;
    Button nano ;
    Button shake ;
    Button micro ;
    Button milli ;
    Button centi ;
    Button deci ;
    Button second ;
    Button deca ;
    Button minute ;
    Button hecto ;
    Button hour ;
    Button day ;
    Button week ;
    Button year ;
    Button kilo ;
    Button mega ;
    Button giga ;
    Button tera ;
    Button peta ;

    /**
     * Only stores the conversion and slot; the views are looked up later in onCreate, once the
     * content view exists.
     */
    public TimeUnitDialog( ConversionTime time, Context context, String string, TimeCallback callback )
    {
        super( context ) ;
        conversion = time ;
        slot = string ;
    }

    @Override
    public void onCreate( Bundle data )
    {

        super.onCreate( data ) ;

        // Must come before setContentView, since Android rejects window features requested after
        // content has been added; the transparent drawable replaces the default dialog background
        // so only the layout's own drawing shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE) ;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)) ;

        setContentView( R.layout.activity_time_conversion ) ;

        // Each button is fetched by its layout id and its text overwritten with a time unit
        // symbol; the field it lands in, not the id, is what TimeUnitDialogListener later compares
        // against.
        deci = findViewById( R.id.idfm ) ;
        deci.setText( "ds" ) ;

        deca = findViewById( R.id.idpm ) ;
        deca.setText( "das" ) ;

        day = findViewById( R.id.idA ) ;
        day.setText( "day" ) ;

        atto = findViewById( R.id.idnm ) ;
        atto.setText( "as" ) ;

        hecto = findViewById( R.id.idmicro ) ;
        hecto.setText( "hs" ) ;

        second = findViewById( R.id.idmm ) ;
        second.setText( "s" ) ;

        micro = findViewById( R.id.idcm ) ;
        micro.setText( "\u00B5s" ) ;

        milli = findViewById( R.id.iddm ) ;
        milli.setText( "ms" ) ;

        yocto = findViewById( R.id.idm ) ;
        yocto.setText( "ys" ) ;

        centi = findViewById( R.id.iddam ) ;
        centi.setText( "cs" ) ;

        zepto = findViewById( R.id.idhm ) ;
        zepto.setText( "zs" ) ;

        giga = findViewById( R.id.idkm ) ;
        giga.setText( "Gs" ) ;

        tera = findViewById( R.id.idTs ) ;
        tera.setText( "Ts" ) ;

        peta = findViewById( R.id.idPs ) ;
        peta.setText( "Ps" ) ;

        hour = findViewById( R.id.idline ) ;
        hour.setText( "h" ) ;

        shake = findViewById( R.id.idinch ) ;
        shake.setText( "shake" ) ;

        week = findViewById( R.id.idfoot ) ;
        week.setText( "week" ) ;

        femto = findViewById( R.id.idyard ) ;
        femto.setText( "fs" ) ;

        mega = findViewById( R.id.idmilet ) ;
        mega.setText( "Ms" ) ;

        nano = findViewById( R.id.idmilen ) ;
        nano.setText( "ns" ) ;

        pico = findViewById( R.id.idpc ) ;
        pico.setText( "ps" ) ;

        kilo = findViewById( R.id.idly ) ;
        kilo.setText( "ks" ) ;

        minute = findViewById( R.id.idua ) ;
        minute.setText( "min" ) ;

        year = findViewById( R.id.idleague ) ;
        year.setText( "s-year" ) ;

        // Each button gets its own listener instance, all pointing back to this dialog; a button
        // left without one would do nothing when clicked.
        yocto.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        zepto.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        atto.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        femto.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        pico.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        nano.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        shake.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        micro.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        milli.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        centi.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        deci.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        deca.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        second.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        minute.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        hour.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        day.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        week.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        year.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        kilo.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        mega.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        giga.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        tera.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        peta.setOnClickListener( new TimeUnitDialogListener( this ) ) ;
        hecto.setOnClickListener( new TimeUnitDialogListener( this ) ) ;

    }

}
