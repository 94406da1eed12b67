/*
 * Dialog that lists mass units as buttons for one panel of a ConversionMass screen. The
 * constructor only records the screen and a key. onCreate runs when the dialog is first shown: it
 * inflates the layout, looks up each button by id, labels it with HTML-formatted text and attaches
 * a new MassUnitClickListener. That listener reads this dialog's button fields and unitKey to
 * decide which unit was picked and which panel to update. The fields must therefore be set here
 * before any click arrives.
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

class MassUnitDialog extends Dialog {
    /**
     * Screen whose panels and ratios the click listener updates.
     */
    final ConversionMass mass;
    /**
     * Text key, expected to be "1" or "2", that selects the first or second panel of the screen.
     */
    String unitKey;
    /**
     * The button fields are null until onCreate assigns them. MassUnitClickListener reads them to
     * tell which button was clicked.
     */
    Button femtogramButton;
    Button picogramButton;
    Button nanogramButton;
    Button microgramButton;
    Button milligramButton;
    Button centigramButton;
    Button decigramButton;
    Button gramButton;
    Button dagButton;
    Button hectogramButton;
    Button kilogramButton;
    Button tonneButton;
    Button atomicMassUnitButton;
    Button avoirdupoisOunceButton;
    Button troyOunceButton;
    Button poundButton;
    Button slugButton;


    /**
     * Stores the screen and the key only; no views exist until onCreate runs.
     */
    public MassUnitDialog(ConversionMass provider, Context con, String key,
                          MassUnitCallback callback) {
        super(con);
        this.mass = provider;
        this.unitKey = key;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the default window background with a transparent one, so only the layout's own
        // drawing is visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The title removal is requested before setContentView, which Android requires for window
        // features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout must contain every id looked up below. Otherwise findViewById returns null
        // and the setText call on that button throws.
        setContentView(R.layout.activity_mass_conversion);

        femtogramButton = (Button) findViewById(R.id.idfg);
        // Html.fromHtml renders the small and sup tags, so the label reads as fg(10^-15 g) in
        // smaller text with a raised exponent.
        femtogramButton.setText(Html.fromHtml("<small>fg" + "(10<sup><small>-15</small></sup>g)" + "</small>"));

        picogramButton = (Button) findViewById(R.id.idpg);
        picogramButton.setText(Html.fromHtml("<small>pg" + "(10<sup><small>-12</small></sup>g)" + "</small>"));

        nanogramButton = (Button) findViewById(R.id.idng);
        nanogramButton.setText(Html.fromHtml("<small>ng" + "(10<sup><small>-9</small></sup>g)" + "</small>"));

        microgramButton = (Button) findViewById(R.id.idmicrog);
        microgramButton.setText(Html.fromHtml("<small>\u03BCg" + "(10<sup><small>-6</small></sup>g)" + "</small>"));

        milligramButton = (Button) this.findViewById(R.id.idmg);
        milligramButton.setText(Html.fromHtml("<small>mg" + "(10<sup><small>-3</small></sup>g)" + "</small>"));

        centigramButton = (Button) this.findViewById(R.id.idcg);
        centigramButton.setText(Html.fromHtml("<small>cg" + "(10<sup><small>-2</small></sup>g)" + "</small>"));

        decigramButton = (Button) this.findViewById(R.id.iddg);
        decigramButton.setText(Html.fromHtml("<small>dg" + "(10<sup><small>-1</small></sup>g)" + "</small>"));

        gramButton = (Button) this.findViewById(R.id.idg);
        // The gram label is plain text with no size or exponent markup.
        gramButton.setText(Html.fromHtml("g"));

        dagButton = (Button) findViewById(R.id.iddag);
        dagButton.setText(Html.fromHtml("<small>dag" + "(10g)" + "</small>"));

        hectogramButton = (Button) this.findViewById(R.id.idhg);
        hectogramButton.setText(Html.fromHtml("<small>hg" + "(10<sup><small>2</small></sup>g)" + "</small>"));

        kilogramButton = (Button) this.findViewById(R.id.idkg);
        kilogramButton.setText(Html.fromHtml("<small>kg" + "(10<sup><small>3</small></sup>g)" + "</small>"));

        tonneButton = (Button) this.findViewById(R.id.idtonne);
        tonneButton.setText(Html.fromHtml("<small>tonne" + "</small>"));

        atomicMassUnitButton = (Button) this.findViewById(R.id.idu);
        atomicMassUnitButton.setText(Html.fromHtml("<small>u" + " (a.m.u.)" + "</small>"));

        avoirdupoisOunceButton = (Button) this.findViewById(R.id.idadpounce);
        avoirdupoisOunceButton.setText(Html.fromHtml("<small>ounce(i.a)" + "</small>"));

        troyOunceButton = (Button) this.findViewById(R.id.idtounce);
        troyOunceButton.setText(Html.fromHtml("<small>ounce(troy)" + "</small>"));

        poundButton = (Button) this.findViewById(R.id.idpound);
        poundButton.setText(Html.fromHtml("<small>pound" + "</small>"));

        slugButton = (Button) this.findViewById(R.id.idslug);
        slugButton.setText(Html.fromHtml("<small>slug" + "</small>"));

        // Each button gets its own listener instance, all bound to this dialog. The listener tells
        // from the clicked view which unit applies.
        dagButton.setOnClickListener(new MassUnitClickListener(this));
        kilogramButton.setOnClickListener(new MassUnitClickListener(this));
        microgramButton.setOnClickListener(new MassUnitClickListener(this));
        poundButton.setOnClickListener(new MassUnitClickListener(this));
        avoirdupoisOunceButton.setOnClickListener(new MassUnitClickListener(this));
        decigramButton.setOnClickListener(new MassUnitClickListener(this));
        gramButton.setOnClickListener(new MassUnitClickListener(this));
        hectogramButton.setOnClickListener(new MassUnitClickListener(this));
        femtogramButton.setOnClickListener(new MassUnitClickListener(this));
        picogramButton.setOnClickListener(new MassUnitClickListener(this));
        centigramButton.setOnClickListener(new MassUnitClickListener(this));
        atomicMassUnitButton.setOnClickListener(new MassUnitClickListener(this));
        nanogramButton.setOnClickListener(new MassUnitClickListener(this));
        troyOunceButton.setOnClickListener(new MassUnitClickListener(this));
        slugButton.setOnClickListener(new MassUnitClickListener(this));
        tonneButton.setOnClickListener(new MassUnitClickListener(this));
        milligramButton.setOnClickListener(new MassUnitClickListener(this));
    }
}
