package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Passes piPhy to the area's listener's onResult on every click.
 */
class CircleAreaInputListener implements View.OnClickListener
{
	final CircleArea area;
    CircleAreaInputListener( CircleArea area )
    {
        this.area = area;
    }
    @Override
    public void onClick(View v)
    {
  	   area.listener.onResult( area.piPhy );
    }
}
