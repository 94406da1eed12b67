package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// CylinderLateralSelectRadiusListener
//------------------------------------------------------------------------
class CylinderLateralSelectRadiusListener implements View.OnClickListener
{
    final CylinderLateralSurface surface ;

    CylinderLateralSelectRadiusListener(CylinderLateralSurface cylinderLateralSurface)
    {
        surface = cylinderLateralSurface ;
    }

    /**
     * Passes radiusRow to the surface's listener.onResult; the clicked view itself is not used.
     */
    @Override
    public void onClick( View view )
    {

        surface.listener.onResult( surface.radiusRow ) ;

    }
}
