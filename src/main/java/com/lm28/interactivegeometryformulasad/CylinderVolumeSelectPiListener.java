package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// CylinderVolumeSelectPiListener
//------------------------------------------------------------------------
class CylinderVolumeSelectPiListener implements View.OnClickListener
{
    final CylinderVolume volume ;

    CylinderVolumeSelectPiListener(CylinderVolume cylinderVolume)
    {
        volume = cylinderVolume ;
    }

    /**
     * Passes piCell to the cylinder volume's listener.onSelect; the clicked view is not used.
     */
    @Override
    public void onClick( View view )
    {

        volume.listener.onSelect( volume.piCell ) ;

    }
}
