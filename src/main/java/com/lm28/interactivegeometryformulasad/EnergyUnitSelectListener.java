/*
 * Applies a unit picked in EnergyUnitDialog to the owning ConversionEnergy. onClick maps the
 * clicked button to a display string and a factor in joules per unit, then writes both to the side
 * named by the dialog's target. The first side gets fromFactor and the second gets toFactor. The
 * dialog is dismissed whether or not anything was written.
 */
package com.lm28.interactivegeometryformulasad;

import android.text.Html;
import android.view.View;

class EnergyUnitSelectListener implements View.OnClickListener {

    final EnergyUnitDialog dialog;

    EnergyUnitSelectListener(EnergyUnitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        // Empty string and zero factor mean no unit matched; the guards below skip the write in
        // that case.
        String resultString = new String();
        double ratio = 0;

        // Each branch compares the clicked view with one dialog button; the first match wins.
        if (view.equals(dialog.teraJoule)) {
            resultString = "TJ";
            ratio = 1e12;
        } else if (view.equals(dialog.milliJoule)) {
            resultString = "mJ";
            ratio = 0.001;
        } else if (view.equals(dialog.therm)) {
            resultString = "therms";
            // Therm is 1e5 Btu: 1055 × 1e5 = 1.055e8 J.
            ratio = 1.055e8;
        } else if (view.equals(dialog.btu)) {
            resultString = "Btu";
            ratio = 1055;
        } else if (view.equals(dialog.megaJoule)) {
            resultString = "MJ";
            // Int product 1,000,000, widened to double on assignment.
            ratio = 1000 * 1000;
        } else if (view.equals(dialog.gigaJoule)) {
            resultString = "GJ";
            // 1000 × 1000 × 1000 = 1e9 still fits in int, below Integer.MAX_VALUE; one more factor
            // of 1000 would overflow before widening.
            ratio = 1000 * 1000 * 1000;
        } else if (view.equals(dialog.electronVolt)) {
            resultString = "ev";
            // One electronvolt expressed in joules, about 1.6e-19.
            ratio = 0.000000000000000000160217653;
        } else if (view.equals(dialog.picoJoule)) {
            resultString = "pJ";
            ratio = (1e-12);
        } else if (view.equals(dialog.kiloJoule)) {
            resultString = "kJ";
            ratio = 1000;
        } else if (view.equals(dialog.nanoJoule)) {
            resultString = "nJ";
            ratio = (1e-9);
        } else if (view.equals(dialog.joule)) {
            resultString = "J";
            ratio = 1;
        } else if (view.equals(dialog.footPound)) {
            resultString = "ft\u00b7lbf";
            ratio = 1.3558;
        } else if (view.equals(dialog.microJoule)) {
            resultString = "\u00b5J";
            ratio = (1e-6);
        } else if (view.equals(dialog.kilowattHour)) {
            resultString = "kWh";
            // One kilowatt-hour is 3600 s × 1000 W = 3,600,000 J.
            ratio = 3600 * 1000;
        } else if (view.equals(dialog.waveNumber)) {
            // Unit string for wavenumber; only used to detect this case, since the label set on
            // the owner is rebuilt as HTML below.
            resultString = "cm\u207b\u2071";
            ratio = 1.9864745924858e-23;
        } else if (view.equals(dialog.calorie)) {
            resultString = "cal";
            ratio = 4.184;
        } else if (view.equals(dialog.erg)) {
            resultString = "erg";
            ratio = (1e-7);
        }

        // Skips the update when no button matched and resultString is still empty.
        if (!(resultString.matches(""))) {
            if (dialog.target.equals("1") && ratio != 0) {
                // Wavenumber gets an HTML label so the exponent renders raised, matching the
                // dialog button.
                if (resultString.contains("cm\u207b\u2071")) {
                    dialog.owner.firstQuantity.unitView.setText(Html.fromHtml("<small>cm<sup><small>-1</small></sup></small>"));
                } else {
                    dialog.owner.firstQuantity.unitView.setText(resultString);
                }
                // The first side's factor is stored as fromFactor, e.g. picking kJ sets it to
                // 1000.
                dialog.owner.fromFactor = ratio;
            } else if (dialog.target.equals("2") && ratio != 0) {
                if (resultString.contains("cm\u207b\u2071")) {
                    dialog.owner.secondQuantity.unitView.setText(Html.fromHtml("<small>cm<sup><small>-1</small></sup></small>"));
                } else {
                    dialog.owner.secondQuantity.unitView.setText(resultString);
                }
                // The second side's factor is stored as toFactor.
                dialog.owner.toFactor = ratio;
            }
        }

        // Runs for every click, so the picker always closes after one choice.
        dialog.dismiss();
    }

}
