/*
 * Click handler bound to one ConversionVolume; every click calls solveMissingVolume() on it with
 * the clicked view ignored, so one instance could be shared by several views.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// VolumeResetListener class
//------------------------------------------------------------------------
class VolumeResetListener implements View.OnClickListener
{
    final ConversionVolume conversion ;

    VolumeResetListener(ConversionVolume conversionVolume)
    {
        conversion = conversionVolume ;
    }

    @Override
    public void onClick( View view )
    {
        conversion.solveMissingVolume() ;
    }
}
