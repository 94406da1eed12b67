package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// CylinderLateralSelectSurfaceListener
//------------------------------------------------------------------------
class CylinderLateralSelectSurfaceListener implements View.OnClickListener
{
    final CylinderLateralSurface surface ;

    CylinderLateralSelectSurfaceListener(CylinderLateralSurface cylinderLateralSurface)
    {
        surface = cylinderLateralSurface ;
    }

    /**
     * Passes surfaceRow to the surface's listener.onResult; the clicked view itself is not used.
     */
    @Override
    public void onClick( View view )
    {

        surface.listener.onResult( surface.surfaceRow ) ;

    }
}
