/*
 * Applies a unit picked in ForceUnitDialog to the owning ConversionForce. The clicked button is
 * mapped to a label and a factor in newtons per unit. Both are written to the side named by the
 * dialog's target: ratioIn for "1" and ratioOut for "2". The dialog closes on every click.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ForceUnitSelectListener implements View.OnClickListener {

    final ForceUnitDialog dialog;

    ForceUnitSelectListener(ForceUnitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // Empty label and zero ratio mark no match; the guard below then skips any write.
        String resultString = "";
        double ratio = 0;

        if (view.equals(dialog.newton)) {

            resultString = "N";
            ratio = 1;

        } else if (view.equals(dialog.dyne)) {

            resultString = "dyn";
            ratio = 0.00001;

        } else if (view.equals(dialog.kilogramForce)) {

            resultString = "kgf";
            // One kilogram-force is 9.80665 N; tonf below is 1000 times this, 9806.65 N.
            ratio = 9.80665;

        } else if (view.equals(dialog.poundForce)) {

            resultString = "lbf";
            ratio = 4.4482216;

        } else if (view.equals(dialog.sthene)) {

            resultString = "sn";
            ratio = 1000;

        } else if (view.equals(dialog.kip)) {

            resultString = "kip";
            // Kip is 1000 lbf: 1000 × 4.4482216 = 4448.2216 N.
            ratio = 4448.2216;

        } else if (view.equals(dialog.tonForce)) {

            resultString = "tonf";
            ratio = 9806.65;

        } else if (view.equals(dialog.longTonForce)) {

            resultString = "l-ton";
            ratio = 9964.016;

        } else if (view.equals(dialog.shortTonForce)) {

            resultString = "s-ton";
            ratio = 8896.443;

        } else if (view.equals(dialog.poundal)) {

            resultString = "pdl";
            ratio = 0.138254954376;

        } else if (view.equals(dialog.kilonewton)) {

            resultString = "kN";
            ratio = 1000;
        }

        // Writes only when some button matched.
        if (!(resultString.matches(""))) {
            if (dialog.target.equals("1") && ratio != 0) {
                // E.g. picking kgf for side 1 shows "kgf" and sets ratioIn to 9.80665.
                dialog.owner.firstPanel.unitView.setText(resultString);
                dialog.owner.ratioIn = ratio;

            } else if (dialog.target.equals("2") && ratio != 0) {
                dialog.owner.secondPanel.unitView.setText(resultString);
                dialog.owner.ratioOut = ratio;

            }
        }

        // Always closes the dialog, matched or not.
        dialog.dismiss();
    }

}
