/*
 * Click handler bound to one CylinderLateralSurface; each click calls clearValues() on that
 * surface and ignores the clicked view, so one instance could serve several buttons.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// CylinderLateralUpdateListener
//------------------------------------------------------------------------
class CylinderLateralUpdateListener implements View.OnClickListener
{
    final CylinderLateralSurface surface ;

    CylinderLateralUpdateListener(CylinderLateralSurface cylinderLateralSurface)
    {
        surface = cylinderLateralSurface ;
    }

    @Override
    public void onClick( View view )
    {

        surface.clearValues() ;

    }
}
