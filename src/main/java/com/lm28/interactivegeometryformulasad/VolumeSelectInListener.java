package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// VolumeSelectInListener class
//------------------------------------------------------------------------
class VolumeSelectInListener implements View.OnClickListener
{
    final ConversionVolume conversion ;

    VolumeSelectInListener(ConversionVolume conversionVolume)
    {
        conversion = conversionVolume ;
    }

    /**
     * Passes volumeIn to the conversion's callback.onResult; the clicked view is not used.
     */
    @Override
    public void onClick( View view )
    {

        conversion.callback.onResult( conversion.volumeIn ) ;

    }
}
