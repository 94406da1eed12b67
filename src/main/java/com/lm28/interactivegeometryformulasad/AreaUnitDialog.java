/*
 * Shows a borderless picker of fourteen area units for one slot of a ConversionArea, sets each
 * button label as small formatted HTML, and gives every button its own AreaUnitSelectListener. On
 * a click that listener finds the pressed unit by comparing the clicked view with this dialog's
 * button fields. It then writes a unit name and factor into the area held here, and uses slot to
 * choose which of the two quantities changes. The button fields must therefore be assigned in
 * onCreate before any click can arrive.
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

class AreaUnitDialog extends Dialog
{
    /**
     * The conversion screen whose firstQuantity or secondQuantity unit text and fromFactor or
     * toFactor are written when a unit is picked.
     */
    final ConversionArea area;
    /**
     * Slot number as text; ConversionUnitPickerOpener passes unitIndex+"", and the listener acts
     * only on "1" or "2", so any other value makes a pick change nothing but still close the
     * dialog.
     */
    String slot;
	
    /**
     * Each field must hold the exact view found in onCreate, since AreaUnitSelectListener matches
     * clicks by equals against these references; a field left unassigned would never match.
     */
    Button 
    squareMeterButton, squareFootButton, squareMileTButton, 
    squareKmButton, squareMmButton, squareHmButton, 
    squareCmButton, squareDamButton, acreButton, squareDmButton,
    squareInchButton, squareMileNButton, squareYardButton, hectareButton;
    
    /**
     * The callback argument is accepted but not stored.
     */
    public AreaUnitDialog( ConversionArea area, Context context, String slot, 
            AreaUnitCallback callback ) // Won't be used in this particular case.
    {       
            super(context);
            this.area = area;
            this.slot = slot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The title has to be removed before setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the layout's own drawing show around the keys.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.activity_area_conversion);
        
        squareMmButton = findViewById(R.id.idmm2);        
        // Nested small tags shrink both the unit letters and the superscript 2; the square meter
        // label below keeps its base letter at normal size.
        squareMmButton.setText( Html.fromHtml("<small>mm<sup><small>2</small></sup></small>") );
        
        squareCmButton = findViewById(R.id.idcm2);
        squareCmButton.setText( Html.fromHtml("<small>cm<sup><small>2</small></sup></small>") );
        
        squareDmButton = findViewById(R.id.iddm2);
        squareDmButton.setText( Html.fromHtml("<small>dm<sup><small>2</small></sup></small>") );

        squareMeterButton = findViewById(R.id.idm2);
        squareMeterButton.setText( Html.fromHtml("m<sup><small>2</small></sup>") );

        squareDamButton = findViewById(R.id.iddam2);
        squareDamButton.setText( Html.fromHtml("<small>dam<sup><small>2</small></sup></small>") );

        squareHmButton = findViewById(R.id.idhm2);
        squareHmButton.setText( Html.fromHtml("<small>hm<sup><small>2</small></sup></small>") );

        squareKmButton = findViewById(R.id.idkm2);
        squareKmButton.setText( Html.fromHtml("<small>km<sup><small>2</small></sup></small>") );
        
        acreButton = findViewById(R.id.idacre);
        acreButton.setText( Html.fromHtml("<small>acre</small>") );
        
        hectareButton = findViewById(R.id.idhectare);
        hectareButton.setText( Html.fromHtml("<small>hectare</small>") );
        
        squareInchButton = findViewById(R.id.idsquareinch);
        squareInchButton.setText( Html.fromHtml("<small>in<sup><small>2</small></sup></small>") );
        
        squareFootButton = findViewById(R.id.idsquarefoot);
        squareFootButton.setText( Html.fromHtml("<small>foot<sup><small>2</small></sup></small>") );
        
        squareYardButton = findViewById(R.id.idsquareyard);
        squareYardButton.setText( Html.fromHtml("<small>yard<sup><small>2</small></sup></small>") );

        squareMileTButton = findViewById(R.id.idsquaremilet);
        // The (t) and (n) suffixes keep the two square mile buttons apart, and the listener gives
        // them different factors.
        squareMileTButton.setText( Html.fromHtml("<small>mile<sup><small>2</small></sup> (t)</small>") );

        squareMileNButton = findViewById(R.id.idsquaremilen);
        squareMileNButton.setText( Html.fromHtml("<small>mile<sup><small>2</small></sup> (n)</small>") );
        
        // Set listeners
        
        squareMeterButton.setOnClickListener(new AreaUnitSelectListener(this));
        // Each button gets a separate listener, but all of them hold this same dialog, so they
        // behave differently only through the view that was clicked.
        squareFootButton.setOnClickListener(new AreaUnitSelectListener(this));
        squareMileTButton.setOnClickListener(new AreaUnitSelectListener(this));
        squareKmButton.setOnClickListener(new AreaUnitSelectListener(this));
        squareMmButton.setOnClickListener(new AreaUnitSelectListener(this));
        squareCmButton.setOnClickListener(new AreaUnitSelectListener(this));
        squareHmButton.setOnClickListener(new AreaUnitSelectListener(this));
        acreButton.setOnClickListener(new AreaUnitSelectListener(this));
        hectareButton.setOnClickListener(new AreaUnitSelectListener(this));
        squareDmButton.setOnClickListener(new AreaUnitSelectListener(this));
        squareInchButton.setOnClickListener(new AreaUnitSelectListener(this));
        squareMileNButton.setOnClickListener(new AreaUnitSelectListener(this));
        squareYardButton.setOnClickListener(new AreaUnitSelectListener(this));
        squareDamButton.setOnClickListener(new AreaUnitSelectListener(this));
    }
}
