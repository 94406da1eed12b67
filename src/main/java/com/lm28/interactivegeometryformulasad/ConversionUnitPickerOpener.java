package com.lm28.interactivegeometryformulasad;

import android.view.View;

public class ConversionUnitPickerOpener implements View.OnClickListener
{
	final ConversionArea area;
	int unitIndex = 0;

	/**
	 * @param area  Area in which some units are edited
	 * @param unitIndex  Index of the unit having to be edited to choose a new unit.
	 */
	public ConversionUnitPickerOpener( ConversionArea area, int unitIndex )
	{
		this.area = area;
		this.unitIndex = unitIndex;
	}
	@Override
	public void onClick(View view) 
	{
		// unitIndex is passed as a string slot. AreaUnitSelectListener acts only on "1" or "2", so
		// any other index changes nothing.
		new AreaUnitDialog(area, area.context, unitIndex+"", 
                new UnitPickerCallbackHolder(this) )
	    .show();
	}
}
