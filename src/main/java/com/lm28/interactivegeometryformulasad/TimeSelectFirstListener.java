/*
 * Click handler that hands the firstValue of its ConversionTime to that conversion's
 * callback.onResult, so whichever view it is attached to reports the first value; the view
 * argument is never read.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// TimeSelectFirstListener
//------------------------------------------------------------------------
class TimeSelectFirstListener implements View.OnClickListener
{
    final ConversionTime conversion ;

    TimeSelectFirstListener( ConversionTime conversionTime )
    {
        conversion = conversionTime ;
    }

    /**
     * Passes the conversion's firstValue to callback.onResult and changes nothing else.
     */
    @Override
    public void onClick( View view )
    {
        conversion.callback.onResult( conversion.firstValue ) ;
    }
}
