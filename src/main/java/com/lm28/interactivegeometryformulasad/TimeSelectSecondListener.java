/*
 * Click handler that hands the secondValue of its ConversionTime to that conversion's
 * callback.onResult, so whichever view it is attached to reports the second value; the view
 * argument is never read.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// TimeSelectSecondListener
//------------------------------------------------------------------------
class TimeSelectSecondListener implements View.OnClickListener
{
    final ConversionTime conversion ;

    TimeSelectSecondListener( ConversionTime conversionTime )
    {
        conversion = conversionTime ;
    }

    /**
     * Passes the conversion's secondValue to callback.onResult and changes nothing else.
     */
    @Override
    public void onClick( View view )
    {
        conversion.callback.onResult( conversion.secondValue ) ;
    }
}
