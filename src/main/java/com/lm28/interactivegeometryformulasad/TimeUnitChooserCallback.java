/*
 * TimeCallback implementation that only keeps a reference to the TimeUnitOpenListener that created
 * it; TimeCallback declares no methods, so the object has no behaviour of its own.
 */
package com.lm28.interactivegeometryformulasad;

//------------------------------------------------------------------------
// TimeUnitChooserCallback
//------------------------------------------------------------------------
public class TimeUnitChooserCallback implements TimeCallback
{
    final TimeUnitOpenListener opener ;

    public TimeUnitChooserCallback( TimeUnitOpenListener listener )
    {
        opener = listener ;
    }
}
