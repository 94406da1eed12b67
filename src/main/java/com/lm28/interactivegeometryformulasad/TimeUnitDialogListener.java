/*
 * Handles a click on a time unit button. It finds which TimeUnitDialog button field the clicked
 * view is and picks that unit's symbol and its length in seconds. It then stores both in the first
 * or second value of the dialog's ConversionTime, chosen by the dialog slot, and dismisses the
 * dialog. The symbols written here match the button labels set in TimeUnitDialog.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// TimeUnitDialogListener
//------------------------------------------------------------------------
class TimeUnitDialogListener implements View.OnClickListener
{
    final TimeUnitDialog dialog ;

    TimeUnitDialogListener( TimeUnitDialog dlg )
    {
        dialog = dlg ;
    }

    @Override
    public void onClick( View view )
    {

        // Empty until a button matches; an unmatched view keeps it empty with factor 0, so nothing
        // is written.
        String unitName = new String() ;
        double factor ;

        // Checks run in order and stop at the first match; factors are seconds per unit with the
        // second at 1.0, so, for example, the hour button gives 3600.0.
        if( view.equals( dialog.yocto ) )
        {
            factor = 1.0e-24 ;
            unitName = "ys" ;
        }
        else if( view.equals( dialog.atto ) )
        {
            factor = 1.0e-18 ;
            unitName = "as" ;
        }
        else if( view.equals( dialog.femto ) )
        {
            factor = 1.0e-15 ;
            unitName = "fs" ;
        }
        else if( view.equals( dialog.pico ) )
        {
            factor = 1.0e-12 ;
            unitName = "ps" ;
        }
        else if( view.equals( dialog.nano ) )
        {
            factor = 1.0e-09 ;
            unitName = "ns" ;
        }
        else if( view.equals( dialog.shake ) )
        {
            // A shake is 10 nanoseconds, hence 1.0e-8 seconds.
            factor = 1.0e-8 ;
            unitName = "shake" ;
        }
        else if( view.equals( dialog.micro ) )
        {
            factor = 1.0e-06 ;
            unitName = "\u00B5s" ;
        }
        else if( view.equals( dialog.milli ) )
        {
            factor = 0.001 ;
            unitName = "ms" ;
        }
        else if( view.equals( dialog.centi ) )
        {
            factor = 0.01 ;
            unitName = "cs" ;
        }
        else if( view.equals( dialog.deci ) )
        {
            factor = 0.1 ;
            unitName = "ds" ;
        }
        else if( view.equals( dialog.second ) )
        {
            factor = 1.0 ;
            unitName = "s" ;
        }
        else if( view.equals( dialog.deca ) )
        {
            factor = 10.0 ;
            unitName = "das" ;
        }
        else if( view.equals( dialog.minute ) )
        {
            factor = 60.00 ;
            unitName = "min" ;
        }
        else if( view.equals( dialog.hecto ) )
        {
            factor = 100.00 ;
            unitName = "hs" ;
        }
        else if( view.equals( dialog.hour ) )
        {
            factor = 3600.00 ;
            unitName = "h" ;
        }
        else if( view.equals( dialog.day ) )
        {
            // 86400 is 24 × 3600 seconds; the week below is 7 × 86400 = 604800.
            factor = 86400.0 ;
            unitName = "day" ;
        }
        else if( view.equals( dialog.week ) )
        {
            factor = 604800.0 ;
            unitName = "week" ;
        }
        else if( view.equals( dialog.kilo ) )
        {
            factor = 1.00e+3 ;
            unitName = "ks" ;
        }
        else if( view.equals( dialog.year ) )
        {
            factor = 3.1558149763545e+07 ;
            unitName = "s-year" ;
        }
        else if( view.equals( dialog.zepto ) )
        {
            // 0.001e-18 is the same number as 1.0e-21 seconds.
            factor = 0.001e-18 ;
            unitName = "zs" ;
        }
        else if( view.equals( dialog.mega ) )
        {
            factor = 1.00e+6 ;
            unitName = "Ms" ;
        }
        else if( view.equals( dialog.giga ) )
        {
            factor = 1.0e+9 ;
            unitName = "Gs" ;
        }
        else if( view.equals( dialog.tera ) )
        {
            factor = 1.0e+12 ;
            unitName = "Ts" ;
        }
        else if( view.equals( dialog.peta ) )
        {
            factor = 1.0e+15 ;
            unitName = "Ps" ;
        }
        else
            factor = 0.0 ;

        if( !unitName.matches( "" ) )
        {
            // Slot "1" writes the first value's unit label and unit1Factor, "2" the second's and
            // unit2Factor; factor != 0.0 is a second guard against the unmatched case.
            if( dialog.slot.equals( "1" ) && factor != 0.0 )
            {
                dialog.conversion.firstValue.unitView.setText( unitName ) ;
                dialog.conversion.unit1Factor = factor ;
            }
            else if( dialog.slot.equals( "2" ) && factor != 0.0 )
            {
                dialog.conversion.secondValue.unitView.setText( unitName ) ;
                dialog.conversion.unit2Factor = factor ;
            }
        }

        // The dialog closes on every click, even when nothing was updated.
        dialog.dismiss() ;

    }
}
