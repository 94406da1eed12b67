/*
 * VolumeCallback implementation that only keeps the VolumeUnitOpenListener that created it;
 * VolumeCallback declares no methods, so the object has no behaviour of its own.
 */
package com.lm28.interactivegeometryformulasad;

//------------------------------------------------------------------------
// VolumeUnitChooserCallback
//------------------------------------------------------------------------
public class VolumeUnitChooserCallback implements VolumeCallback
{
    final VolumeUnitOpenListener opener ;

    public VolumeUnitChooserCallback( VolumeUnitOpenListener listener )
    {

        opener = listener ;

    }
}
