/*
 * Click handler bound to one ConversionVolume; every click calls clearValues() on it, ignoring the
 * clicked view, and the listener holds nothing besides that reference.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// VolumeUpdateListener class
//------------------------------------------------------------------------
class VolumeUpdateListener implements View.OnClickListener
{
    final ConversionVolume conversion ;

    VolumeUpdateListener(ConversionVolume conversionVolume)
    {
        conversion = conversionVolume ;
    }

    @Override
    public void onClick( View view )
    {
        conversion.clearValues() ;
    }
}
