/*
 * Click handler for one side of a ConversionVolume: each click builds and shows a new
 * VolumeUnitDialog with the conversion's context and this listener's index as the slot string, so
 * index 1 selects volumeIn and 2 selects volumeOut.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// VolumeUnitOpenListener
//------------------------------------------------------------------------
public class VolumeUnitOpenListener implements View.OnClickListener
{
    final ConversionVolume volume ;
    int index = 0 ;

    public VolumeUnitOpenListener( ConversionVolume conversionVolume, int number )
    {

        volume = conversionVolume ;
        index = number ;

    }

    @Override
    public void onClick( View v )
    {
        VolumeUnitDialog volumeUnit = new VolumeUnitDialog( volume, volume.context, "" + index, new VolumeUnitChooserCallback(this)) ;
        volumeUnit.show() ;
    }
}
