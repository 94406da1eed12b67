/*
 * Button handler that, on any click, calls solve on the ConeVolume it was constructed with.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class ConeVolumeClearListener implements View.OnClickListener
{
    final ConeVolume volume;

    ConeVolumeClearListener(ConeVolume volume)
    {
        this.volume = volume;
    }

    @Override
    public void onClick(View v)
    {
		volume.solve();
    }
}
