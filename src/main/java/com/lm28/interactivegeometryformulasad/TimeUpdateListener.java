/*
 * Click handler bound to one ConversionTime; each click calls reset() on it and ignores the
 * clicked view, keeping no state beyond that reference.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// TimeUpdateListener
//------------------------------------------------------------------------
class TimeUpdateListener implements View.OnClickListener
{
    final ConversionTime conversion ;

    TimeUpdateListener( ConversionTime conversionTime )
    {
        conversion = conversionTime ;
    }

    @Override
    public void onClick( View view )
    {
        conversion.reset() ;
    }
}
