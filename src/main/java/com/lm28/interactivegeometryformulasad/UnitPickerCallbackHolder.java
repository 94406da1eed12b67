/*
 * Wraps a ConversionUnitPickerOpener as an AreaUnitCallback and only stores the opener reference.
 */
package com.lm28.interactivegeometryformulasad;

public class UnitPickerCallbackHolder implements AreaUnitCallback
{
    final ConversionUnitPickerOpener picker;
    public UnitPickerCallbackHolder(ConversionUnitPickerOpener opener)
    {
        this.picker = opener;
    }
}
