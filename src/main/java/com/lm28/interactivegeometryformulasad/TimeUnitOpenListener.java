/*
 * Opens a fresh TimeUnitDialog on every click for one value of a ConversionTime, passing its index
 * as the slot string, so index 1 edits the first value and 2 the second.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// TimeUnitOpenListener
//------------------------------------------------------------------------
public class TimeUnitOpenListener implements View.OnClickListener
{
    final ConversionTime time ;
    int index = 0 ;

    public TimeUnitOpenListener( ConversionTime conversionTime, int number )
    {

        time = conversionTime ;
        index = number ;

    }

    @Override
    public void onClick( View v )
    {
        TimeUnitDialog timeUnit = new TimeUnitDialog( time, time.context, "" + index, new TimeUnitChooserCallback(this)) ;
        timeUnit.show();
    }
}
