/*
 * Click handler holding one ConversionTime; each click calls solve() on it regardless of which
 * view was clicked, and the listener holds no other state.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// TimeResetListener
//------------------------------------------------------------------------
class TimeResetListener implements View.OnClickListener
{
    final ConversionTime conversion ;

    TimeResetListener( ConversionTime conversionTime )
    {
        conversion = conversionTime ;
    }

    @Override
    public void onClick( View view )
    {
        conversion.solve() ;
    }
}
