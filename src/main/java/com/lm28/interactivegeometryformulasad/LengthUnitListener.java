/*
 * Handles a click on one of the length unit buttons in a LengthUnitDialog. It matches the clicked
 * view against the dialog's button fields to pick a factor to metres and a short unit label.
 * Depending on the dialog's target string, it writes them to the owner's first panel and ratioIn
 * or to its second panel and ratioOut. It then dismisses the dialog. The dialog must have assigned
 * its button fields before any click arrives, or no button can match.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class LengthUnitListener implements View.OnClickListener {
    final LengthUnitDialog dialog;

    LengthUnitListener(LengthUnitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Factor converts the chosen unit to metres
        double chosenFactor = 0.0;
        // Stays empty when the clicked view matches none of the dialog's buttons, and the check
        // below uses that to skip any update.
        String chosenUnit = new String();
        // Views are matched with equals against the dialog's button fields, and the first match in
        // this chain wins. A view that is not listed leaves the factor at 0.0.
        if (v.equals(dialog.nauticalMile)) {
            chosenFactor = 1852.0;
            chosenUnit = "mile(n)";
        } else if (v.equals(dialog.line)) {
            chosenFactor = 0.0021166666666666664;
            chosenUnit = "line";
        } else if (v.equals(dialog.foot)) {
            chosenFactor = 0.3048;
            chosenUnit = "foot";
        } else if (v.equals(dialog.hectometer)) {
            chosenFactor = 100.0;
            chosenUnit = "hm";
        } else if (v.equals(dialog.femtometer)) {
            chosenFactor = 1e-15;
            chosenUnit = "fm";
        } else if (v.equals(dialog.terrestrialMile)) {
            chosenFactor = 1609.344;
            chosenUnit = "mile(t)";
        } else if (v.equals(dialog.centimeter)) {
            chosenFactor = 0.01;
            chosenUnit = "cm";
        } else if (v.equals(dialog.meter)) {
            chosenFactor = 1.0;
            chosenUnit = "m";
        } else if (v.equals(dialog.parsec)) {
            chosenFactor = 3.08567758146719E16;
            chosenUnit = "pc";
        } else if (v.equals(dialog.nanometer)) {
            chosenFactor = 1e-9;
            chosenUnit = "nm";
        } else if (v.equals(dialog.astronomicalUnit)) {
            chosenFactor = 149597870700.0;
            chosenUnit = "ua";
        } else if (v.equals(dialog.decimeter)) {
            chosenFactor = 0.1;
            chosenUnit = "dm";
        } else if (v.equals(dialog.league)) {
            chosenFactor = 4828.032;
            chosenUnit = "league";
        } else if (v.equals(dialog.angstrom)) {
            // In Java notation 10e-11 is 1.0e-10, not 1.0e-11.
            chosenFactor = 10e-11;
            chosenUnit = "A";
        } else if (v.equals(dialog.inch)) {
            chosenFactor = 0.0254;
            chosenUnit = "inch";
        } else if (v.equals(dialog.picometer)) {
            chosenFactor = 1e-12;
            chosenUnit = "pm";
        } else if (v.equals(dialog.decameter)) {
            chosenFactor = 10.0;
            chosenUnit = "dam";
        } else if (v.equals(dialog.micrometer)) {
            // In Java notation 10e-7 is 1.0e-6 metres.
            chosenFactor = 10e-7;
            chosenUnit = "\u03BC";
        } else if (v.equals(dialog.lightYear)) {
            chosenFactor = 9.4607304725808E15;
            chosenUnit = "ly";
        } else if (v.equals(dialog.kilometer)) {
            chosenFactor = 1000.0;
            chosenUnit = "km";
        } else if (v.equals(dialog.millimeter)) {
            chosenFactor = 0.001;
            chosenUnit = "mm";
        } else if (v.equals(dialog.yard)) {
            chosenFactor = 0.9144;
            chosenUnit = "yard";
        }

        // matches("") holds only for the empty string, so nothing is updated when no button
        // matched.
        if (!chosenUnit.matches("")) {
            // The target is compared as text. "1" updates the first panel and ratioIn, "2" updates
            // the second panel and ratioOut, and any other value changes nothing, though the
            // dialog is still dismissed. Example: choosing foot with target "2" shows "foot" on
            // the second panel and sets ratioOut to 0.3048.
            if (dialog.target.equals("1") && !(chosenFactor == 0.0)) {
                dialog.owner.firstPanel.unitView.setText(chosenUnit);
                dialog.owner.ratioIn = chosenFactor;
            } else if (dialog.target.equals("2") && !(chosenFactor == 0.0)) {
                dialog.owner.secondPanel.unitView.setText(chosenUnit);
                dialog.owner.ratioOut = chosenFactor;
            }

        }
        // Close
        dialog.dismiss();
    }
}
