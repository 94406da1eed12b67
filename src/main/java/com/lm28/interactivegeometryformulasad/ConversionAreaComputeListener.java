/*
 * Button handler that calls reset on its ConversionArea each time the bound view is clicked,
 * whichever view that is.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ConversionAreaComputeListener implements View.OnClickListener
{
	final ConversionArea area;
    ConversionAreaComputeListener( ConversionArea area )
    {
        this.area = area;
    }
    @Override
    public void onClick(View v)
    {
		area.reset();
    }
}
