/*
 * Click handler bound to one CylinderLateralSurface at construction; every click, whatever view
 * fired it, calls solveMissingVariable() on that surface, and the listener keeps no other state.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// CylinderLateralResetListener
//------------------------------------------------------------------------
class CylinderLateralResetListener implements View.OnClickListener
{
    final CylinderLateralSurface surface ;

    CylinderLateralResetListener(CylinderLateralSurface cylinderLateralSurface)
    {
        surface = cylinderLateralSurface ;
    }

    @Override
    public void onClick( View view )
    {

        surface.solveMissingVariable() ;

    }
}
