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
     * Passes volumeCell to the cylinder volume's listener.onSelect; the clicked view itself is not
     * used.
     */
    @Override
    public void onClick( View view )
    {

        volume.listener.onSelect( volume.volumeCell ) ;

    }
}
