package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// CylinderLateralSelectPiListener
//------------------------------------------------------------------------
class CylinderLateralSelectPiListener implements View.OnClickListener
{
    final CylinderLateralSurface surface ;

    CylinderLateralSelectPiListener(CylinderLateralSurface cylinderLateralSurface)
    {
        surface = cylinderLateralSurface ;
    }

    /**
     * Passes piRow to the surface's listener.onResult; the clicked view itself is not used.
     */
    @Override
    public void onClick( View view )
    {

        surface.listener.onResult( surface.piRow ) ;

    }
}
