package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// CylinderLateralSelectHeightListener
//------------------------------------------------------------------------
class CylinderLateralSelectHeightListener implements View.OnClickListener
{
    final CylinderLateralSurface surface ;

    CylinderLateralSelectHeightListener(CylinderLateralSurface cylinderLateralSurface)
    {
        surface = cylinderLateralSurface ;
    }

    /**
     * Passes heightRow to the surface's listener.onResult; the clicked view itself is not used.
     */
    @Override
    public void onClick( View view )
    {

        surface.listener.onResult( surface.heightRow ) ;

    }
}
