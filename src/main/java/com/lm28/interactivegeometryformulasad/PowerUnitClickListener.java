/*
 * Handles a click on one power unit button in a PowerUnitDialog. It matches the clicked view
 * against the dialog's buttons to choose a factor to watts and a unit label. The dialog's unitKey
 * decides where they go: the first value and unit1Factor, or the second value and unit2Factor of
 * the dialog's ConversionPower. The dialog is then dismissed.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class PowerUnitClickListener implements View.OnClickListener {
    final PowerUnitDialog dialog;

    PowerUnitClickListener(PowerUnitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Factor converts the chosen unit to watts
        double chosenFactor = 0.0;
        // Stays empty when the clicked view matches no button, so the check below skips the
        // update.
        String chosenUnit = new String();
        // In Java notation 10e-8 is 1.0e-7 watts.
        if (v.equals(dialog.ergPerSecondButton)) {
            chosenFactor = 10e-8;
            chosenUnit = "erg/s";
        } else if (v.equals(dialog.horsepowerLButton)) {
            chosenFactor = 745.699881448;
            chosenUnit = "hp(l)";
        } else if (v.equals(dialog.horsepowerSButton)) {
            chosenFactor = 9812.5;
            chosenUnit = "hp(S)";
        } else if (v.equals(dialog.horsepowerHButton)) {
            chosenFactor = 745.69988145;
            chosenUnit = "hp(H)";
        } else if (v.equals(dialog.horsepowerEButton)) {
            chosenFactor = 746.0;
            chosenUnit = "hp(E)";
        } else if (v.equals(dialog.footPoundForcePerMinuteButton)) {
            chosenFactor = 0.0225969658;
            chosenUnit = "ft-lbf/mn";
        } else if (v.equals(dialog.footPoundForcePerSecondButton)) {
            chosenFactor = 1.3558179483314;
            chosenUnit = "ft-lbf/s";
        } else if (v.equals(dialog.calPerHourButton)) {
            // The cal/h factor is one thousandth of the kcal/h factor below: 1.16222... / 1000 =
            // 0.00116222...
            chosenFactor = 0.0011622222222222223;
            chosenUnit = "cal/h";
        } else if (v.equals(dialog.kilocaloriePerHourButton)) {
            chosenFactor = 1.1622222222222223;
            chosenUnit = "kcal/h";
        } else if (v.equals(dialog.btuPerHourButton)) {
            chosenFactor = 0.293071;
            chosenUnit = "Btu/h";
        } else if (v.equals(dialog.tonRefrigerationButton)) {
            chosenFactor = 3516.852;
            chosenUnit = "TR";
        } else if (v.equals(dialog.wattButton)) {
            chosenFactor = 1.0;
            chosenUnit = "W";
        } else if (v.equals(dialog.horsepowerMButton)) {
            chosenFactor = 735.49875;
            chosenUnit = "hp(M)";
        }
        // matches("") holds only for the empty string, so nothing is written when no button
        // matched.
        if (!chosenUnit.matches("")) {
            // unitKey "1" updates the first value and unit1Factor, "2" updates the second value
            // and unit2Factor, and other keys update nothing. Example: choosing W with key "2"
            // shows "W" and sets unit2Factor to 1.0.
            if (dialog.unitKey.equals("1") && !(chosenFactor == 0.0)) {
                dialog.power.firstValue.unitView.setText(chosenUnit);
                dialog.power.unit1Factor = chosenFactor;
            } else if (dialog.unitKey.equals("2") && !(chosenFactor == 0.0)) {
                dialog.power.secondValue.unitView.setText(chosenUnit);
                dialog.power.unit2Factor = chosenFactor;
            }
        }
        // Close
        dialog.dismiss();
    }

}
