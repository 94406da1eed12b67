/*
 * Modal picker that shows twenty-two length units as buttons for one side of a ConversionLength.
 * The units run from femtometre through metric multiples to imperial, nautical and astronomical
 * units. The caller passes a target string naming the side. onCreate inflates the layout, labels
 * each button and attaches a LengthUnitListener bound to this dialog, which handles the selection.
 * The Button fields are null until the dialog is first shown, because they are only assigned in
 * onCreate.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.Button;

class LengthUnitDialog extends Dialog {

    /**
     * ConversionLength this picker serves; kept so the selection handler can reach the owner
     * through the dialog.
     */
    final ConversionLength owner;

    /**
     * Side identifier from the caller, built from the picker's int slot, e.g. "1" or "2".
     */
    String target;

    /**
     * Each field must hold its own button, because handlers compare the clicked view against these
     * fields.
     */
    Button meter, hectometer, nanometer, yard, parsec, nauticalMile, inch, centimeter, decimeter, decameter, femtometer, millimeter, picometer, astronomicalUnit, micrometer, lightYear, line, angstrom, foot, league, terrestrialMile, kilometer;

    public LengthUnitDialog(ConversionLength owner, Context context, String target,
                            LengthUnitCallback callback) {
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
        setContentView(R.layout.activity_length_conversion);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // findViewById only finds these buttons after setContentView has inflated the layout.
        femtometer = (Button) this.findViewById(R.id.idfm);
        // Html.fromHtml renders the nested small and sup tags, so fm shows 10 to the −15 as a
        // small raised exponent.
        femtometer.setText(Html.fromHtml("<small>fm(10<sup><small>-15</small></sup>m)</small>"));

        picometer = (Button) this.findViewById(R.id.idpm);
        picometer.setText(Html.fromHtml("<small>pm(10<sup><small>-12</small></sup>m)</small>"));

        angstrom = (Button) this.findViewById(R.id.idA);
        // Ångström label written with a plain A.
        angstrom.setText(Html.fromHtml("<small>A(10<sup><small>-10</small></sup>m)</small>"));

        nanometer = (Button) this.findViewById(R.id.idnm);
        nanometer.setText(Html.fromHtml("<small>nm(10<sup><small>-9</small></sup>m)</small>"));

        micrometer = (Button) this.findViewById(R.id.idmicro);
        micrometer.setText(Html.fromHtml("<small>\u03bc(10<sup><small>-6</small></sup>m)</small>"));

        millimeter = (Button) this.findViewById(R.id.idmm);
        millimeter.setText(Html.fromHtml("<small>mm(10<sup><small>-3</small></sup>m)</small>"));

        centimeter = (Button) this.findViewById(R.id.idcm);
        centimeter.setText(Html.fromHtml("<small>cm(10<sup><small>-2</small></sup>m)</small>"));

        decimeter = (Button) this.findViewById(R.id.iddm);
        decimeter.setText(Html.fromHtml("<small>dm(10<sup><small>-1</small></sup>m)</small>"));

        meter = (Button) this.findViewById(R.id.idm);
        // Metre is the base unit, so its label has no exponent.
        meter.setText(Html.fromHtml("m"));

        decameter = (Button) this.findViewById(R.id.iddam);
        // Exponent 1 needs no superscript, so decametre is labelled plainly as 10m.
        decameter.setText(Html.fromHtml("<small>dam(10m)</small>"));

        hectometer = (Button) this.findViewById(R.id.idhm);
        hectometer.setText(Html.fromHtml("<small>hm(10<sup><small>2</small></sup>m)</small>"));

        kilometer = (Button) this.findViewById(R.id.idkm);
        kilometer.setText(Html.fromHtml("<small>km(10<sup><small>3</small></sup>m)</small>"));

        // From here on the units are not decimal multiples of the metre, so labels show only a
        // name.
        line = (Button) this.findViewById(R.id.idline);
        line.setText(Html.fromHtml("<small>line</small>"));

        inch = (Button) this.findViewById(R.id.idinch);
        inch.setText(Html.fromHtml("<small>inch</small>"));

        foot = (Button) this.findViewById(R.id.idfoot);
        foot.setText(Html.fromHtml("<small>foot</small>"));

        yard = (Button) this.findViewById(R.id.idyard);
        yard.setText(Html.fromHtml("<small>yard</small>"));

        terrestrialMile = (Button) this.findViewById(R.id.idmilet);
        terrestrialMile.setText(Html.fromHtml("<small>mile(ter)</small>"));

        nauticalMile = (Button) this.findViewById(R.id.idmilen);
        // Nautical mile uses the idmilen id; ForceUnitDialog binds that same id name to sthene.
        nauticalMile.setText(Html.fromHtml("<small>mile(naut)</small>"));

        parsec = (Button) this.findViewById(R.id.idpc);
        parsec.setText(Html.fromHtml("<small>pc(parsec)</small>"));

        lightYear = (Button) this.findViewById(R.id.idly);
        lightYear.setText(Html.fromHtml("<small>ly(light y)</small>"));

        astronomicalUnit = (Button) this.findViewById(R.id.idua);
        astronomicalUnit.setText(Html.fromHtml("<small>ua(astro)</small>"));

        league = (Button) this.findViewById(R.id.idleague);
        league.setText(Html.fromHtml("<small>league</small>"));

        // All twenty-two buttons get separate listener instances sharing this dialog, so one
        // handler class serves every unit by checking which view fired.
        meter.setOnClickListener(new LengthUnitListener(this));
        hectometer.setOnClickListener(new LengthUnitListener(this));
        nanometer.setOnClickListener(new LengthUnitListener(this));
        yard.setOnClickListener(new LengthUnitListener(this));
        parsec.setOnClickListener(new LengthUnitListener(this));
        nauticalMile.setOnClickListener(new LengthUnitListener(this));
        inch.setOnClickListener(new LengthUnitListener(this));
        centimeter.setOnClickListener(new LengthUnitListener(this));
        decimeter.setOnClickListener(new LengthUnitListener(this));
        decameter.setOnClickListener(new LengthUnitListener(this));
        femtometer.setOnClickListener(new LengthUnitListener(this));
        picometer.setOnClickListener(new LengthUnitListener(this));
        millimeter.setOnClickListener(new LengthUnitListener(this));
        astronomicalUnit.setOnClickListener(new LengthUnitListener(this));
        line.setOnClickListener(new LengthUnitListener(this));
        angstrom.setOnClickListener(new LengthUnitListener(this));
        foot.setOnClickListener(new LengthUnitListener(this));
        league.setOnClickListener(new LengthUnitListener(this));
        lightYear.setOnClickListener(new LengthUnitListener(this));
        terrestrialMile.setOnClickListener(new LengthUnitListener(this));
        kilometer.setOnClickListener(new LengthUnitListener(this));
        micrometer.setOnClickListener(new LengthUnitListener(this));

    }

}
