/*
 * Dialog for choosing the volume unit of one of the two values of a ConversionVolume. On creation
 * it inflates activity_volume_conversion, labels 22 buttons with unit names rendered through
 * Html.fromHtml, and attaches a separate VolumeUnitDialogListener to each. The listener reads the
 * button fields and the slot from this dialog to tell which unit was picked and whether volumeIn
 * or volumeOut gets it. Every button field therefore has to be assigned here before clicks arrive.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.Button;

class VolumeUnitDialog extends Dialog
{
    /**
     * Conversion whose volumeIn or volumeOut unit label, and whose factorA or factorB, the
     * listener changes.
     */
    final ConversionVolume volume ;
    /**
     * Set from the opener's index: "1" targets volumeIn and factorA, "2" targets volumeOut and
     * factorB; other values leave both untouched.
     */
    String slot ;

    /**
     * Fields compared by equals in VolumeUnitDialogListener; Imperial, US liquid and US dry
     * variants are separate buttons because their sizes differ.
     */
    Button gillImperial ;
    Button cubicMillimetre ;
    Button cubicCentimetre ;
    Button gillUsLiquid ;
    Button gillUsDry ;
    Button pintImperial ;
    Button pintUsLiquid ;
    Button pintUsDry ;
    Button quartImperial ;
    Button quartUsLiquid ;
    Button quartUsDry ;
    Button gallonImperial ;
    Button gallonUsLiquid ;
    Button gallonUsDry ;
    Button cubicInch ;
    Button cubicFoot ;
    Button cubicMile ;
    Button cubicDecimetre ;
    Button cubicMetre ;
    Button cubicDecametre ;
    Button cubicHectometre ;
    Button cubicKilometre ;

    /**
     * Stores the conversion and slot only; view lookup waits for onCreate, when the layout has
     * been set.
     */
    public VolumeUnitDialog( ConversionVolume vol, Context context, String string, VolumeCallback callback )
    {
        super( context ) ;
        volume = vol ;
        slot = string ;
    }

    @Override
    public void onCreate( Bundle data )
    {

        super.onCreate( data ) ;

        // Window features must be requested before setContentView adds content, which Android
        // otherwise rejects; the transparent drawable removes the standard dialog background.
        requestWindowFeature(Window.FEATURE_NO_TITLE) ;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)) ;

        setContentView( R.layout.activity_volume_conversion ) ;

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)) ;

        // Metric cube units are labelled with HTML so the 3 renders as a raised superscript and
        // the whole label in smaller text; for example, the cubic millimetre button shows mm with
        // a raised 3.
        cubicMillimetre = (findViewById(R.id.idmm3 ));
        cubicMillimetre.setText(Html.fromHtml("<small>" + "mm" + "<sup>" + "3" + "</sup>" + "</small>"));

        cubicCentimetre = (findViewById(R.id.idcm3 ));
        cubicCentimetre.setText(Html.fromHtml("<small>" + "cm" + "<sup>" + "3" + "</sup>" + "</small>"));

        cubicDecimetre = (findViewById(R.id.iddm3 ));
        cubicDecimetre.setText(Html.fromHtml("<small>" + "dm" + "<sup>" + "3" + "</sup>" + "</small>"));

        cubicMetre = findViewById(R.id.idm3 );
        cubicMetre.setText(Html.fromHtml("<small>" + "m" + "<sup>" + "3" + "</sup>" + "</small>"));

        cubicDecametre = findViewById(R.id.iddam3 );
        cubicDecametre.setText(Html.fromHtml("<small>" + "dam" + "<sup>" + "3" + "</sup>" + "</small>"));

        cubicHectometre = findViewById(R.id.idhm3 );
        cubicHectometre.setText(Html.fromHtml("<small>" + "hm" + "<sup>" + "3" + "</sup>" + "</small>"));

        cubicKilometre = findViewById(R.id.idkm3 );
        cubicKilometre.setText(Html.fromHtml("<small>" + "km" + "<sup>" + "3" + "</sup>" + "</small>"));

        // Non-metric units are only shrunk, with no superscript; the suffixes I, US l and US d
        // mark Imperial, US liquid and US dry, while the listener writes longer names such as
        // gill(Imp) into the value's unit view.
        gillImperial = findViewById( R.id.idigill ) ;
        gillImperial.setText(Html.fromHtml("<small>" + "gill(I)" + "</small>")) ;

        gillUsLiquid = findViewById(R.id.iduslgill) ;
        gillUsLiquid.setText(Html.fromHtml("<small>" + "gill(US l)" + "</small>")) ;

        gillUsDry = findViewById( R.id.idusdgill ) ;
        gillUsDry.setText(Html.fromHtml("<small>" + "gill(US d)" + "</small>")) ;

        pintImperial = findViewById(R.id.idipint) ;
        pintImperial.setText(Html.fromHtml("<small>" + "pint(I)" + "</small>")) ;

        pintUsLiquid = findViewById(R.id.iduslpint) ;
        pintUsLiquid.setText(Html.fromHtml("<small>" + "pint(US l)" + "</small>")) ;

        pintUsDry = findViewById(R.id.idusdpint) ;
        pintUsDry.setText(Html.fromHtml("<small>" + "pint(US d)" + "</small>")) ;

        quartImperial = findViewById(R.id.idiquart) ;
        quartImperial.setText(Html.fromHtml("<small>" + "quart(I)" + "</small>")) ;

        quartUsLiquid = findViewById(R.id.iduslquart) ;
        quartUsLiquid.setText(Html.fromHtml("<small>" + "quart(US l)" + "</small>")) ;

        quartUsDry = findViewById(R.id.idusdquart) ;
        quartUsDry.setText(Html.fromHtml("<small>" + "quart(US d)" + "</small>")) ;

        gallonImperial = findViewById(R.id.idigallon) ;
        gallonImperial.setText(Html.fromHtml("<small>" + "gallon(I)" + "</small>")) ;

        gallonUsLiquid = findViewById(R.id.iduslgallon) ;
        gallonUsLiquid.setText(Html.fromHtml("<small>" + "gallon(US l)" + "</small>")) ;

        gallonUsDry =  findViewById(R.id.idusdgallon) ;
        gallonUsDry.setText(Html.fromHtml("<small>" + "gallon(US d)" + "</small>")) ;

        // Cubic inch, foot and mile reuse the superscript pattern of the metric cube units.
        cubicInch =  findViewById(R.id.idcubicinch) ;
        cubicInch.setText(Html.fromHtml("<small>" + "in" + "<sup>" + "3" + "</sup>" + "</small>")) ;

        cubicFoot =  findViewById(R.id.idcubicfoot) ;
        cubicFoot.setText(Html.fromHtml("<small>" + "foot" + "<sup>" + "3" + "</sup>" + "</small>")) ;

        cubicMile =  findViewById(R.id.idcubicmile) ;
        cubicMile.setText(Html.fromHtml("<small>" + "mile" + "<sup>" + "3" + "</sup>" + "</small>")) ;

        // One listener instance per button, each holding this dialog; a button without a listener
        // would ignore clicks.
        gillImperial.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        cubicMillimetre.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        cubicCentimetre.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        gillUsLiquid.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        gillUsDry.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        pintImperial.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        pintUsLiquid.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        pintUsDry.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        quartImperial.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        quartUsLiquid.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        quartUsDry.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        gallonImperial.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        gallonUsLiquid.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        gallonUsDry.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        cubicInch.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        cubicFoot.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        cubicMile.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        cubicDecimetre.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        cubicMetre.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        cubicDecametre.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        cubicHectometre.setOnClickListener( new VolumeUnitDialogListener(this) ) ;
        cubicKilometre.setOnClickListener( new VolumeUnitDialogListener(this) ) ;

    }

}
