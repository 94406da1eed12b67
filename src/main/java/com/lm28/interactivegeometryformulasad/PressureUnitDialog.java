/*
 * Dialog that lists pressure units as buttons for one side of a ConversionPressure screen. The
 * constructor only records the screen and a key. onCreate inflates the layout, binds each button
 * field to a layout id, labels it with plain text and attaches a new PressureUnitClickListener
 * bound to this dialog. The button fields and unitKey stay reachable on the dialog for that
 * listener, and they hold null until onCreate has run.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

class PressureUnitDialog extends Dialog {
    /**
     * Screen this dialog serves, handed in by the button listener that opened it.
     */
    final ConversionPressure pressure;
    /**
     * Text key built from the opening listener's unit index.
     */
    String unitKey;
    Button pascalButton;
    Button megabarButton;
    Button atmButton;
    Button millibarButton;
    Button barButton;
    Button micropascalButton;
    Button kilobarButton;
    Button millipascalButton;
    Button hectopascalButton;
    Button kilopascalButton;
    Button megapascalButton;
    Button gigapascalButton;
    Button technicalAtmosphereButton;
    Button millimeterOfMercuryButton;
    Button inchOfMercuryButton;
    Button psiButton;
    Button torrButton;


    /**
     * Stores the screen and the key only; no views exist until onCreate runs.
     */
    public PressureUnitDialog(ConversionPressure provider, Context con, String key,
                              PressureCallback callback) {
        super(con);
        this.pressure = provider;
        this.unitKey = key;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every id looked up below must exist in this layout, or the setText call on the missing
        // button throws.
        setContentView(R.layout.activity_pressure_conversion);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The unit a layout position shows is set only by these field-to-id pairings, not by the
        // id names. The labels are plain text with no HTML markup.
        megabarButton = (Button) findViewById(R.id.idfm);
        megabarButton.setText("Mbar");

        atmButton = (Button) findViewById(R.id.idpm);
        atmButton.setText("atm");

        pascalButton = (Button) findViewById(R.id.idnm);
        pascalButton.setText("Pa");

        psiButton = (Button) findViewById(R.id.idmicro);
        psiButton.setText("psi");

        technicalAtmosphereButton = (Button) this.findViewById(R.id.idmm);
        technicalAtmosphereButton.setText("at");

        millibarButton = (Button) this.findViewById(R.id.idcm);
        millibarButton.setText("mbar");

        barButton = (Button) this.findViewById(R.id.iddm);
        barButton.setText("bar");

        micropascalButton = (Button) this.findViewById(R.id.idm);
        micropascalButton.setText("\u00B5Pa");

        kilobarButton =  (Button) this.findViewById(R.id.iddam);
        kilobarButton.setText("kbar");

        millipascalButton = (Button) this.findViewById(R.id.idhm);
        millipascalButton.setText("mPa");

        inchOfMercuryButton = (Button) this.findViewById(R.id.idline);
        inchOfMercuryButton.setText("inHg");

        gigapascalButton = (Button) this.findViewById(R.id.idinch);
        gigapascalButton.setText("GPa");

        hectopascalButton = (Button) this.findViewById(R.id.idyard);
        hectopascalButton.setText("hPa");

        megapascalButton = (Button) this.findViewById(R.id.idmilen);
        megapascalButton.setText("MPa");

        kilopascalButton = (Button) this.findViewById(R.id.idpc);
        kilopascalButton.setText("kPa");

        millimeterOfMercuryButton = (Button) this.findViewById(R.id.idly);
        millimeterOfMercuryButton.setText("mmHg");

        torrButton = (Button) this.findViewById(R.id.idua);
        torrButton.setText("Torr");

        // Each button gets its own listener instance, all bound to this same dialog.
        micropascalButton.setOnClickListener(new PressureUnitClickListener(this));
        millipascalButton.setOnClickListener(new PressureUnitClickListener(this));
        pascalButton.setOnClickListener(new PressureUnitClickListener(this));
        hectopascalButton.setOnClickListener(new PressureUnitClickListener(this));
        kilopascalButton.setOnClickListener(new PressureUnitClickListener(this));
        megapascalButton.setOnClickListener(new PressureUnitClickListener(this));
        gigapascalButton.setOnClickListener(new PressureUnitClickListener(this));
        millibarButton.setOnClickListener(new PressureUnitClickListener(this));
        barButton.setOnClickListener(new PressureUnitClickListener(this));
        kilobarButton.setOnClickListener(new PressureUnitClickListener(this));
        megabarButton.setOnClickListener(new PressureUnitClickListener(this));
        atmButton.setOnClickListener(new PressureUnitClickListener(this));
        technicalAtmosphereButton.setOnClickListener(new PressureUnitClickListener(this));
        torrButton.setOnClickListener(new PressureUnitClickListener(this));
        inchOfMercuryButton.setOnClickListener(new PressureUnitClickListener(this));
        millimeterOfMercuryButton.setOnClickListener(new PressureUnitClickListener(this));
        psiButton.setOnClickListener(new PressureUnitClickListener(this));
    }
}
