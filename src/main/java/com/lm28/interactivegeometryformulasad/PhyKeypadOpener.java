/*
 * Click handler that builds and shows a new PhyKeypadDialog for its ColonePhy on every click,
 * passing an empty symbol and a holder that wraps this opener.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

public class PhyKeypadOpener implements View.OnClickListener
{
	final ColonePhy phy;
	public PhyKeypadOpener( ColonePhy phy )
	{
		this.phy = phy;
	}
	@Override
	public void onClick(View view)
	{
		new PhyKeypadDialog(phy, phy.context, "", 
                            new PhyKeypadCallbackHolder(this) )
	    .show();
	}

}
