package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Passes the cone's radius variable to the callback's onResult on every click.
 */
class ConeVolumeInputListener3 implements View.OnClickListener
{
    final ConeVolume volume;

    ConeVolumeInputListener3(ConeVolume volume)
    {
        this.volume = volume;
    }

    @Override
    public void onClick(View v)
    {
    	volume.callback.onResult( volume.radiusVariable );
    }
}
