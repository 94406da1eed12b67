/*
 * Handles a click on one mass unit button in a MassUnitDialog. It matches the clicked view against
 * the dialog's buttons to pick a factor to grams and a unit label. The dialog's unitKey decides
 * where they go: the first panel of the dialog's ConversionMass and its ratioIn, or the second
 * panel and its ratioOut. The dialog is then dismissed.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class MassUnitClickListener implements View.OnClickListener {
    final MassUnitDialog dialog;

    MassUnitClickListener(MassUnitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Factor converts the chosen unit to grams
        double chosenFactor = 0.0;
        // Stays empty when no button matches, which makes the check further down skip the update.
        String chosenUnit = new String();
        // Matching uses equals on the dialog's button fields in this order. An unmatched view
        // leaves the label empty and the factor at 0.0.
        if (v.equals(dialog.femtogramButton)) {
            chosenFactor =0.000000000000001;
            chosenUnit = "fg";
        } else if (v.equals(dialog.picogramButton)) {
            chosenFactor = 1.0e-12;
            chosenUnit = "pg";
        } else if (v.equals(dialog.nanogramButton)) {
            chosenFactor = 1.0e-9;
            chosenUnit = "ng";
        } else if (v.equals(dialog.microgramButton)) {
            chosenFactor = 0.000001;
            chosenUnit = "\u03BCg";
        } else if (v.equals(dialog.milligramButton)) {
            chosenFactor = 0.001;
            chosenUnit = "mg";
        } else if (v.equals(dialog.centigramButton)) {
            chosenFactor = 0.01;
            chosenUnit = "cg";
        } else if (v.equals(dialog.decigramButton)) {
            chosenFactor = 0.1;
            chosenUnit = "dg";
        } else if (v.equals(dialog.gramButton)) {
            chosenFactor = 1.0;
            chosenUnit = "g";
        } else if (v.equals(dialog.dagButton)) {
            chosenFactor = 10.0;
            chosenUnit = "dag";
        } else if (v.equals(dialog.hectogramButton)) {
            // In Java notation 10e1 is 100 grams. Below, 10e2 is 1000 and 10e5 is 1000000.
            chosenFactor = 10e1;
            chosenUnit = "hg";
        } else if (v.equals(dialog.kilogramButton)) {
            chosenFactor =10e2;
            chosenUnit = "kg";
        } else if (v.equals(dialog.tonneButton)) {
            chosenFactor = 10e5;
            chosenUnit = "t (tonne)";
        } else if (v.equals(dialog.atomicMassUnitButton)) {
            chosenFactor = 1.66e-24;
            chosenUnit = "u";
        } else if (v.equals(dialog.avoirdupoisOunceButton)) {
            chosenFactor = 28.349523125;
            chosenUnit = "adp oz";
        } else if (v.equals(dialog.troyOunceButton)) {
            chosenFactor = 31.1034768;
            chosenUnit = "troy oz";
        } else if (v.equals(dialog.poundButton)) {
            chosenFactor = 453.59237;
            chosenUnit = "lb";
        } else if (v.equals(dialog.slugButton)) {
            chosenFactor = 14600.0;
            chosenUnit = "slug";
        }


        // Skips the update when no button matched, since matches("") holds only for the empty
        // string.
        if (!chosenUnit.matches("")) {
            // unitKey "1" updates the first panel and ratioIn, "2" updates the second panel and
            // ratioOut, and other keys update nothing. Example: kilogram with key "1" shows "kg"
            // and sets ratioIn to 1000.0.
            if (dialog.unitKey.equals("1") && !(chosenFactor == 0.0)) {
                dialog.mass.firstPanel.unitView.setText(chosenUnit);
                dialog.mass.ratioIn = chosenFactor;
            } else if (dialog.unitKey.equals("2") && !(chosenFactor == 0.0)) {
                dialog.mass.secondPanel.unitView.setText(chosenUnit);
                dialog.mass.ratioOut = chosenFactor;
            }
        }
        // Close
        dialog.dismiss();
    }

}
