package com.lm28.interactivegeometryformulasad;

import android.view.View;

/**
 * Passes the cone's pi variable to the callback's onResult on every click.
 */
class ConeVolumeInputListener2 implements View.OnClickListener
{
    final ConeVolume volume;

    ConeVolumeInputListener2(ConeVolume volume)
    {
        this.volume = volume;
    }

    @Override
    public void onClick(View v)
    {
    	volume.callback.onResult( volume.piVariable );
    }
}
