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
     * Passes the conversion's secondValue to buttonListener.onResult and changes nothing else.
     */
    @Override
    public void onClick( View view )
    {
        conversion.buttonListener.onResult( conversion.secondValue ) ;
    }
}
