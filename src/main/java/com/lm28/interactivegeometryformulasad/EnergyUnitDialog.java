/*
 * Modal picker that shows seventeen energy units as buttons for one side of a ConversionEnergy.
 * The caller passes a target string naming the side, and each button's EnergyUnitSelectListener
 * writes the chosen label and joule factor straight into the owner, then closes the dialog.
 * Buttons are found and labelled in onCreate, so the Button fields stay null until the dialog is
 * first shown.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.Button;

class EnergyUnitDialog extends Dialog {

    /**
     * ConversionEnergy whose unit label and factor fields the select listener writes directly
     * through this reference.
     */
    final ConversionEnergy owner;

    /**
     * "1" or "2" picks the first or second side; any other value makes a selection only dismiss
     * the dialog.
     */
    String target;

    /**
     * The select listener identifies the clicked unit by comparing the view against these fields,
     * so each must hold its own button.
     */
    Button teraJoule, waveNumber, milliJoule, therm, btu, megaJoule, gigaJoule, electronVolt, picoJoule, kiloJoule, nanoJoule, joule, footPound, microJoule, kilowattHour, calorie, erg;

    public EnergyUnitDialog(ConversionEnergy owner, Context context, String target, EnergyDialogCallback callback) {
        super(context);

        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android rejects them once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background so only the layout's own drawing shows around the buttons.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.activity_energy_conversion);

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // Labels go through Html.fromHtml so the power of ten renders as a small raised exponent,
        // e.g. pJ shows 10 to the −12.
        picoJoule = (Button) this.findViewById(R.id.idpj);
        picoJoule.setText(Html.fromHtml("<small>pJ(10<sup><small>-12</small></sup>J)</small>"));

        nanoJoule = (Button) this.findViewById(R.id.idnj);
        nanoJoule.setText(Html.fromHtml("<small>nJ(10<sup><small>-9</small></sup>J)</small>"));

        microJoule = (Button) this.findViewById(R.id.idmicroj);
        microJoule.setText(Html.fromHtml(
                "<small>\u03bcJ(10<sup><small>-6</small></sup>J)</small>"));

        milliJoule = (Button) this.findViewById(R.id.idmj);
        milliJoule.setText(Html.fromHtml("<small>mJ(10<sup><small>-3</small></sup>J)</small>"));

        joule = (Button) this.findViewById(R.id.idj);
        // Joule is the base unit, so its label carries no exponent.
        joule.setText(Html.fromHtml("J"));

        kiloJoule = (Button) this.findViewById(R.id.idkj);
        kiloJoule.setText(Html.fromHtml("<small>kJ(10<sup><small>3</small></sup>J)</small>"));

        megaJoule = (Button) this.findViewById(R.id.idmegaj);
        megaJoule.setText(Html.fromHtml("<small>MJ(10<sup><small>6</small></sup>J)</small>"));

        gigaJoule = (Button) this.findViewById(R.id.idgigaj);
        gigaJoule.setText(Html.fromHtml("<small>GJ(10<sup><small>9</small></sup>J)</small>"));

        teraJoule = (Button) this.findViewById(R.id.idteraj);
        teraJoule.setText(Html.fromHtml("<small>TJ(10<sup><small>12</small></sup>J)</small>"));

        // From here on the units are not decimal multiples of the joule, so labels show only the
        // symbol.
        electronVolt = (Button) this.findViewById(R.id.idev);
        electronVolt.setText(Html.fromHtml("<small>ev</small>"));

        waveNumber = (Button) this.findViewById(R.id.idcmm1);
        // Wavenumber label; the select listener rebuilds this same sup markup when writing the
        // unit to the owner.
        waveNumber.setText(Html.fromHtml("<small>cm<sup><small>-1</small></sup></small>"));

        erg = (Button) this.findViewById(R.id.iderg);
        erg.setText(Html.fromHtml("<small>erg(cgs)</small>"));

        footPound = (Button) this.findViewById(R.id.idftlbf);
        footPound.setText(Html.fromHtml("<small>ft\u00b7lbf</small>"));

        btu = (Button) this.findViewById(R.id.idbtu);
        btu.setText(Html.fromHtml("<small>Btu</small>"));

        kilowattHour = (Button) this.findViewById(R.id.idkwh);
        kilowattHour.setText(Html.fromHtml("<small>kWh</small>"));

        therm = (Button) this.findViewById(R.id.idtherms);
        therm.setText(Html.fromHtml("<small>therms</small>"));

        calorie = (Button) this.findViewById(R.id.idcal);
        calorie.setText(Html.fromHtml("<small>cal</small>"));

        // Every button gets its own listener instance, all bound to this dialog, so one onClick
        // serves all seventeen units by checking which view fired.
        teraJoule.setOnClickListener(new EnergyUnitSelectListener(this));
        waveNumber.setOnClickListener(new EnergyUnitSelectListener(this));
        milliJoule.setOnClickListener(new EnergyUnitSelectListener(this));
        therm.setOnClickListener(new EnergyUnitSelectListener(this));
        btu.setOnClickListener(new EnergyUnitSelectListener(this));
        megaJoule.setOnClickListener(new EnergyUnitSelectListener(this));
        gigaJoule.setOnClickListener(new EnergyUnitSelectListener(this));
        electronVolt.setOnClickListener(new EnergyUnitSelectListener(this));
        picoJoule.setOnClickListener(new EnergyUnitSelectListener(this));
        nanoJoule.setOnClickListener(new EnergyUnitSelectListener(this));
        kiloJoule.setOnClickListener(new EnergyUnitSelectListener(this));
        footPound.setOnClickListener(new EnergyUnitSelectListener(this));
        microJoule.setOnClickListener(new EnergyUnitSelectListener(this));
        kilowattHour.setOnClickListener(new EnergyUnitSelectListener(this));
        calorie.setOnClickListener(new EnergyUnitSelectListener(this));
        erg.setOnClickListener(new EnergyUnitSelectListener(this));
        joule.setOnClickListener(new EnergyUnitSelectListener(this));

    }

}
