package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// VolumeSelectOutListener class
//------------------------------------------------------------------------
class VolumeSelectOutListener implements View.OnClickListener
{
    final ConversionVolume conversion ;

    VolumeSelectOutListener(ConversionVolume conversionVolume)
    {
        conversion = conversionVolume ;
    }

    /**
     * Passes volumeOut to the conversion's callback.onResult; the clicked view is not used.
     */
    @Override
    public void onClick( View view )
    {

        conversion.callback.onResult( conversion.volumeOut ) ;

    }
}
