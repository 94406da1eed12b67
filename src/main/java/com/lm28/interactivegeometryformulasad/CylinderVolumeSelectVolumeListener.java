package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// CylinderVolumeSelectVolumeListener
//------------------------------------------------------------------------
class CylinderVolumeSelectVolumeListener implements View.OnClickListener
{
    final CylinderVolume volume ;

    CylinderVolumeSelectVolumeListener(CylinderVolume cylinderVolume)
    {
        volume = cylinderVolume ;
    }

    /**
     * Passes volumeVariable (volume) to the cylinder volume's listener.onResult; the clicked view itself is not
     * used.
     */
    @Override
    public void onClick( View view )
    {

        volume.listener.onResult( volume.volumeVariable ) ;

    }
}
