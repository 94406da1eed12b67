/*
 * Modal picker that shows eleven force units as buttons for one side of a ConversionForce. The
 * target string from the caller names the side. Each button's ForceUnitSelectListener writes the
 * chosen label and newton factor into the owner and then closes the dialog. The Button fields are
 * assigned in onCreate and stay null until the dialog is first shown.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

class ForceUnitDialog extends Dialog {

    final ConversionForce owner;

    /**
     * "1" or "2" picks the first or second side; other values leave the owner unchanged on
     * selection.
     */
    String target;

    public ForceUnitDialog(ConversionForce owner, Context context, String target,
                           ForceDialogCallback callback) {
        super(context);

        this.owner = owner;
        this.target = target;
    }

    /**
     * Compared by identity against the clicked view in ForceUnitSelectListener, so each must hold
     * a distinct button.
     */
    Button newton, kilonewton, dyne, kilogramForce, poundForce, sthene, kip, tonForce, longTonForce, shortTonForce, poundal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Must come before setContentView below, or Android rejects the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // reuses the length layout; the buttons are relabelled with force units
        setContentView(R.layout.activity_force_conversion);
        // Layout ids do not follow unit names, e.g. poundal sits on idfm and kip on idinch; this
        // pairing exists only here, so layout changes must keep it in step.
        poundal = (Button) this.findViewById(R.id.idfm);
        poundal.setText("pdl");

        dyne = (Button) this.findViewById(R.id.idnm);
        dyne.setText("dyn");

        tonForce = (Button) this.findViewById(R.id.idcm);
        tonForce.setText("tonf");

        longTonForce = (Button) this.findViewById(R.id.iddm);
        longTonForce.setText("l-ton");

        newton = (Button) this.findViewById(R.id.idm);
        newton.setText("N");

        shortTonForce = (Button) this.findViewById(R.id.iddam);
        shortTonForce.setText("s-ton");

        kilonewton = (Button) this.findViewById(R.id.idhm);
        kilonewton.setText("kN");

        kip = (Button) this.findViewById(R.id.idinch);
        kip.setText("kip");

        kilogramForce = (Button) this.findViewById(R.id.idyard);
        kilogramForce.setText("kgf");

        sthene = (Button) this.findViewById(R.id.idmilen);
        sthene.setText("sn");

        poundForce = (Button) this.findViewById(R.id.idpc);
        poundForce.setText("lbf");

        // Each of the eleven buttons gets its own listener instance bound to this dialog; onClick
        // tells units apart by the clicked view.
        newton.setOnClickListener(new ForceUnitSelectListener(this));
        kilonewton.setOnClickListener(new ForceUnitSelectListener(this));
        dyne.setOnClickListener(new ForceUnitSelectListener(this));
        kilogramForce.setOnClickListener(new ForceUnitSelectListener(this));
        poundForce.setOnClickListener(new ForceUnitSelectListener(this));
        sthene.setOnClickListener(new ForceUnitSelectListener(this));
        kip.setOnClickListener(new ForceUnitSelectListener(this));
        tonForce.setOnClickListener(new ForceUnitSelectListener(this));
        longTonForce.setOnClickListener(new ForceUnitSelectListener(this));
        shortTonForce.setOnClickListener(new ForceUnitSelectListener(this));
        poundal.setOnClickListener(new ForceUnitSelectListener(this));

    }

}
