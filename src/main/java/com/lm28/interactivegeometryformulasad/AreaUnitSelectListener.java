/*
 * Reacts to a press on one of the dialog's unit buttons by walking an if-else chain over the
 * button fields, choosing a display name and a factor for the first match. It writes them into the
 * chosen slot of the area, and it dismisses the dialog in every case, even when nothing was set.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

// Sets the chosen unit name and its factor to square meters on slot 1 or 2
// of the conversion area.
class AreaUnitSelectListener implements View.OnClickListener
{
	final AreaUnitDialog  dialog;
        AreaUnitSelectListener( AreaUnitDialog dialog )
        {
            this.dialog = dialog;
        }
	@Override
	public void onClick(View v)
	{		       
		// The factor is square meters per one unit: 0.09290304 for a square foot means 1 ft² =
		// 0.09290304 m², and 1e6 for km² means 1 km² = 1 000 000 m².
		double factor = 10000; // Kept for hm2 and hectare, which set no factor.
		String unitName = new String();
		
		// The first matching branch wins; a view equal to none of the fields reaches the final
		// else.
		if ( v.equals(dialog.squareMeterButton) )
		{
			unitName = ConversionArea.toSuperscript("m2");					
			factor = 1;
		}
		else if ( v.equals(dialog.squareFootButton) )               
		{
			unitName = "square foot";			
			factor = 0.09290304;
		}
		else if ( v.equals(dialog.squareMileTButton) )
		{
			unitName = "square mile(t)";
			factor = 2589988.11034;
		}
		else if ( v.equals(dialog.squareKmButton) )
		{
			unitName = ConversionArea.toSuperscript("km2");
			factor = 1e6;
		}
		else if ( v.equals(dialog.squareMmButton) )
		{
			unitName = ConversionArea.toSuperscript("mm2");			
			factor = 1e-6;
		}
		else if ( v.equals(dialog.squareHmButton) )
		{
			unitName = ConversionArea.toSuperscript("hm2");			
		}
		else if ( v.equals(dialog.squareCmButton) )
		{
			unitName = ConversionArea.toSuperscript("cm2");		
			factor = 1e-4;
		}
		else if ( v.equals(dialog.squareDamButton) )
		{
			unitName = ConversionArea.toSuperscript("dam2");
			factor = 100;
		}
		else if ( v.equals(dialog.acreButton) )
		{
			unitName = "acre";
			factor = 4046.8564224;
		}
		else if ( v.equals(dialog.hectareButton) )
		{
			unitName = "hectare";			
		}
		else if ( v.equals(dialog.squareDmButton) )
		{
			unitName = ConversionArea.toSuperscript("dm2");
			factor = 1e-2;
		}
		else if ( v.equals(dialog.squareInchButton) )
		{
			unitName = "square inch";
			factor = 0.00064516;
		}
		else if ( v.equals(dialog.squareMileNButton) )
		{
			unitName = "square mile(n)";			
			factor = 3429904;
		}
		else if ( v.equals(dialog.squareYardButton) )
		{
			unitName = "square yard";
			factor = 0.83612736;
		}
		else
		{
			// No button matched, so unitName stays empty and factor becomes 0, and the checks
			// below skip both slots.
			factor = 0d;
		}

		// matches("") is true only for an empty name, so this skips the unmatched case.
		if ( ! unitName.matches("") )
		{
			// The factor != 0 test is a second guard, since every matched branch leaves a nonzero
			// factor; slot values other than "1" or "2" fall through with no change.
			if ( dialog.slot.equals("1") && factor != 0 )
			{
			    dialog.area.firstQuantity.unitView.setText( unitName );
			    dialog.area.fromFactor = factor;
			}
			else if ( dialog.slot.equals("2") && factor != 0 )
			{
				dialog.area.secondQuantity.unitView.setText( unitName );
			    dialog.area.toFactor = factor;
			}
		}				
	    // This sits outside the checks, so the picker always closes.
	    dialog.dismiss();
	}// Method  
} // Class
