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
     * Passes piVariable (pi) to the cylinder volume's listener.onResult; the clicked view is not used.
     */
    @Override
    public void onClick( View view )
    {

        volume.listener.onResult( volume.piVariable ) ;

    }
}
