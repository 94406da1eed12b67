/*
 * Click handler bound to one ConversionDegreesradians instance; because it ignores which view was
 * clicked, every view it is attached to forwards the same field.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Passes degreesField to the callback's onResult on every click.
 */
class DegreesRadiansInputListener implements View.OnClickListener
{
    final ConversionDegreesradians degreesRadians;

    DegreesRadiansInputListener(ConversionDegreesradians degreesRadians)
    {
        this.degreesRadians = degreesRadians;
    }

    @Override
    public void onClick(View v)
    {
		degreesRadians.callback.onResult( degreesRadians.degreesField );
    }
}
