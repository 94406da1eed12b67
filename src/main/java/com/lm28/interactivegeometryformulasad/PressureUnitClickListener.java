/*
 * Handles a click on one of the pressure unit buttons of a PressureUnitDialog. It compares the
 * clicked view with the dialog's button fields to pick a unit symbol and a scale factor. It then
 * writes both into the first or second value of the dialog's pressure object, chosen by the
 * dialog's unitKey, and dismisses the dialog. The factors are sizes in pascals, with Pa itself at
 * 1.0.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// PressureUnitClickListener
//------------------------------------------------------------------------
class PressureUnitClickListener implements View.OnClickListener
{
    /**
     * Dialog whose buttons this listener tells apart and whose unitKey and pressure fields it
     * reads and updates.
     */
    final PressureUnitDialog dialog ;

    PressureUnitClickListener( PressureUnitDialog dlg )
    {

        dialog = dlg ;

    }

    @Override
    public void onClick( View view )
    {

        // Starts empty and stays empty only when the view matches none of the buttons, which is
        // how the later check skips the update.
        String unitName = new String() ;
        double factor, zero = 0.0 ;

        // Buttons are compared by equals in sequence and the first match wins; for example, a
        // click on the kPa button sets factor 1000.0, since one kPa is 1000 Pa.
        if ( view.equals( dialog.micropascalButton ) )
        {
            factor = 1.0e-06 ;
            unitName = "\u00B5Pa" ;
        }
        else if ( view.equals( dialog.pascalButton ) )
        {
            factor = 1.0 ;
            unitName = "Pa" ;
        }
        else if ( view.equals( dialog.hectopascalButton ) )
        {
            factor = 100.0 ;
            unitName = "hPa" ;
        }
        else if ( view.equals( dialog.kilopascalButton ) )
        {
            factor = 1000.0 ;
            unitName = "kPa" ;
        }
        else if ( view.equals( dialog.megapascalButton ) )
        {
            factor = 1.0e+06 ;
            unitName = "MPa" ;
        }
        else if ( view.equals( dialog.gigapascalButton ) )
        {
            factor = 1.0e+09 ;
            unitName = "GPa" ;
        }
        else if ( view.equals( dialog.millibarButton ) )
        {
            // Same factor as hPa, because one millibar equals one hectopascal.
            factor = 100.0 ;
            unitName = "mbar" ;
        }
        else if ( view.equals( dialog.barButton ) )
        {
            factor = 100000.0 ;
            unitName = "bar" ;
        }
        else if ( view.equals( dialog.kilobarButton ) )
        {
            factor = 1.0e+08 ;
            unitName = "kbar" ;
        }
        else if ( view.equals( dialog.megabarButton ) )
        {
            factor = 1.0e+11 ;
            unitName = "Mbar" ;
        }
        else if ( view.equals( dialog.technicalAtmosphereButton ) )
        {
            factor = 98066.5 ;
            unitName = "at" ;
        }
        else if ( view.equals( dialog.atmButton ) )
        {
            factor = 101325.0 ;
            unitName = "atm" ;
        }
        else if ( view.equals( dialog.torrButton ) )
        {
            factor = 133.322368421052 ;
            unitName = "Torr" ;
        }
        else if (view.equals(dialog.psiButton))
        {
            factor = 6894.8 ;
            unitName = "psi" ;
        }
        else if (view.equals(dialog.inchOfMercuryButton))
        {
            factor = 3386.389 ;
            unitName = "inHg" ;
        }
        else if (view.equals(dialog.millimeterOfMercuryButton))
        {
            factor = 133.322387415 ;
            unitName = "mmHg" ;
        }
        else if (view.equals(dialog.millipascalButton))
        {
            factor = 0.001 ;
            unitName = "mPa" ;
        }
        else
        {
            // Unknown view: factor 0 together with the still-empty unitName means neither value is
            // touched.
            factor = 0.0 ;
        }

        if ( !unitName.matches( "" ) )
        {
            // unitKey "1" targets the first value and unit1Factor, "2" the second value and
            // unit2Factor; any other key leaves both unchanged.
            if ( dialog.unitKey.equals( "1" ) && factor != zero )
            {
                dialog.pressure.firstValue.unitView.setText( unitName ) ;
                dialog.pressure.unit1Factor = factor ;
            }
            else if ( dialog.unitKey.equals( "2" ) && factor != zero )
            {
                dialog.pressure.secondValue.unitView.setText( unitName ) ;
                dialog.pressure.unit2Factor = factor ;
            }
        }

        // The dialog is dismissed on every path, including an unmatched view or an unknown
        // unitKey.
        dialog.dismiss() ;

    } // end of onClick
}
