package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Passes secondQuantity to the area's callback.onResult on every click.
 */
class ConversionAreaInputListener2 implements View.OnClickListener
{
	final ConversionArea area;
    ConversionAreaInputListener2( ConversionArea area )
    {
        this.area = area;
    }
    @Override
    public void onClick(View v)
    {
  	   area.callback.onResult( area.secondQuantity );
    }
}
