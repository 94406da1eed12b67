/*
 * Button handler that, on any click, calls reset on the ConeVolume it was constructed with.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ConeVolumeComputeListener implements View.OnClickListener
{
    final ConeVolume volume;

    ConeVolumeComputeListener(ConeVolume volume)
    {
        this.volume = volume;
    }

    @Override
    public void onClick(View v)
    {
		volume.reset();
    }
}
