/*
 * Wraps a ConvertButtonListener as a KeypadCallback2 and adds no behaviour of its own.
 */
package com.lm28.interactivegeometryformulasad;

public class KeypadCallbackHolder implements KeypadCallback2
{
    final ConvertButtonListener host;

    public KeypadCallbackHolder(ConvertButtonListener host)
    {
        this.host = host;
    }
}
