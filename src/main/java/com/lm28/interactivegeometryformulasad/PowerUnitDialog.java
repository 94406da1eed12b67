/*
 * Dialog that lists power units as buttons for one side of a ConversionPower screen. The
 * constructor only records the screen and a key. onCreate inflates the layout, binds each button
 * field to a layout id, sets its label and attaches a new PowerUnitClickListener. That listener
 * compares the clicked view with these fields and reads unitKey, so the fields must be set before
 * any click.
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

class PowerUnitDialog extends Dialog {
    /**
     * Screen whose values and factors the click listener updates.
     */
    final ConversionPower power;
    /**
     * Text key, expected to be "1" or "2", that selects the first or second value of the screen.
     */
    String unitKey;
    Button ergPerSecondButton;
    Button btuPerHourButton;
    Button wattButton;
    Button horsepowerMButton;
    Button horsepowerLButton;
    Button horsepowerSButton;
    Button horsepowerHButton;
    Button horsepowerEButton;
    Button tonRefrigerationButton;
    Button kilocaloriePerHourButton;
    Button calPerHourButton;
    Button footPoundForcePerSecondButton;
    Button footPoundForcePerMinuteButton;


    /**
     * Stores the screen and the key only; the buttons are created in onCreate.
     */
    public PowerUnitDialog(ConversionPower provider, Context con, String key,
                           PowerUnitCallback callback) {
        super(con);
        this.power = provider;
        this.unitKey = key;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires for window features.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The layout must hold every id looked up below, or the setText call on the missing button
        // throws.
        setContentView(R.layout.activity_power_conversion);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The unit a layout position shows is decided only by these field-to-id pairings, not by
        // the id names.
        btuPerHourButton = (Button) findViewById(R.id.idfm);
        // The labels are plain strings passed through Html.fromHtml and carry no markup.
        btuPerHourButton.setText(Html.fromHtml("Btu/h"));

        wattButton = (Button) findViewById(R.id.idpm);
        wattButton.setText(Html.fromHtml("W"));

        horsepowerLButton = (Button) findViewById(R.id.idnm);
        horsepowerLButton.setText(Html.fromHtml("hp(l)"));

        tonRefrigerationButton = (Button) this.findViewById(R.id.idmm);
        tonRefrigerationButton.setText(Html.fromHtml("TR"));

        footPoundForcePerSecondButton = (Button) this.findViewById(R.id.idcm);
        footPoundForcePerSecondButton.setText(Html.fromHtml("ft-lbf/s"));

        calPerHourButton = (Button) this.findViewById(R.id.iddm);
        calPerHourButton.setText(Html.fromHtml("cal/h"));

        ergPerSecondButton = (Button) this.findViewById(R.id.idm);
        ergPerSecondButton.setText(Html.fromHtml("erg/s"));

        kilocaloriePerHourButton = (Button) this.findViewById(R.id.iddam);
        kilocaloriePerHourButton.setText(Html.fromHtml("kcal/h"));

        horsepowerMButton = (Button) this.findViewById(R.id.idhm);
        horsepowerMButton.setText(Html.fromHtml("hp(M)"));

        footPoundForcePerMinuteButton = (Button) this.findViewById(R.id.idinch);
        footPoundForcePerMinuteButton.setText(Html.fromHtml("ft-lbf/mn"));

        horsepowerEButton = (Button) this.findViewById(R.id.idyard);
        horsepowerEButton.setText(Html.fromHtml("hp(E)"));

        horsepowerHButton = (Button) this.findViewById(R.id.idmilen);
        horsepowerHButton.setText(Html.fromHtml("hp(H)"));

        horsepowerSButton = (Button) this.findViewById(R.id.idpc);
        horsepowerSButton.setText(Html.fromHtml("hp(S)"));

        // Each button gets its own listener instance bound to this dialog, and the listener
        // decides the unit from the clicked view.
        ergPerSecondButton.setOnClickListener(new PowerUnitClickListener(this));
        horsepowerMButton.setOnClickListener(new PowerUnitClickListener(this));
        horsepowerLButton.setOnClickListener(new PowerUnitClickListener(this));
        horsepowerEButton.setOnClickListener(new PowerUnitClickListener(this));
        horsepowerSButton.setOnClickListener(new PowerUnitClickListener(this));
        horsepowerHButton.setOnClickListener(new PowerUnitClickListener(this));
        footPoundForcePerMinuteButton.setOnClickListener(new PowerUnitClickListener(this));
        footPoundForcePerSecondButton.setOnClickListener(new PowerUnitClickListener(this));
        calPerHourButton.setOnClickListener(new PowerUnitClickListener(this));
        kilocaloriePerHourButton.setOnClickListener(new PowerUnitClickListener(this));
        btuPerHourButton.setOnClickListener(new PowerUnitClickListener(this));
        wattButton.setOnClickListener(new PowerUnitClickListener(this));
        tonRefrigerationButton.setOnClickListener(new PowerUnitClickListener(this));
    }
}
