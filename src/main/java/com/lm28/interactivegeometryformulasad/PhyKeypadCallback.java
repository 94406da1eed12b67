package com.lm28.interactivegeometryformulasad;

/**
 * Callback handed to a PhyKeypadDialog. It declares no methods.
 */
public interface PhyKeypadCallback
{
}
