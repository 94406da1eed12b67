package com.lm28.interactivegeometryformulasad;

/**
 * Callback handed to a ConverterKeypadDialog. It declares no methods.
 */
public interface KeypadCallback2
{
}
