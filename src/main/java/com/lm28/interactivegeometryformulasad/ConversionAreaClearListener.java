/*
 * Button handler that calls solve on its ConversionArea each time the bound view is clicked.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ConversionAreaClearListener implements View.OnClickListener
{
	final ConversionArea area;
    ConversionAreaClearListener( ConversionArea area )
    {
        this.area = area;
    }
    @Override
    public void onClick(View v)
    {
		area.solve();
    }
}
