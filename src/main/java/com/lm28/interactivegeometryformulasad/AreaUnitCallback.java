package com.lm28.interactivegeometryformulasad;

/**
 * Callback handed to an AreaUnitDialog. It declares no methods.
 */
public interface AreaUnitCallback
{	
}
