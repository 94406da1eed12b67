package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Passes firstQuantity to the area's callback.onResult on every click.
 */
class ConversionAreaInputListener1 implements View.OnClickListener
{
	final ConversionArea area;
    ConversionAreaInputListener1( ConversionArea area )
    {
        this.area = area;
    }
    @Override
    public void onClick(View v)
    {
  	   area.callback.onResult( area.firstQuantity );
    }
}
