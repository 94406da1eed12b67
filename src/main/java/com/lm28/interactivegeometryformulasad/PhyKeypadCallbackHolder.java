/*
 * Wraps a PhyKeypadOpener as a PhyKeypadCallback; it stores the opener and does nothing else.
 */
package com.lm28.interactivegeometryformulasad;

public class PhyKeypadCallbackHolder implements PhyKeypadCallback
{
    final PhyKeypadOpener opener;

    public PhyKeypadCallbackHolder(PhyKeypadOpener opener)
    {
        this.opener = opener;
    }
}
