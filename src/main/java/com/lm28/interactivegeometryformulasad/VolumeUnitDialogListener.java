/*
 * Handles a click on a volume unit button. It identifies which VolumeUnitDialog button field the
 * clicked view is and picks a display name and a factor measured in cubic metres. It writes them
 * into volumeIn or volumeOut of the dialog's ConversionVolume, chosen by the dialog slot, and
 * dismisses the dialog. The names written here are longer forms than the button labels, with cube
 * units passed through ConversionVolume.toSuperscript.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

//------------------------------------------------------------------------
// VolumeUnitDialogListener
//------------------------------------------------------------------------
class VolumeUnitDialogListener implements View.OnClickListener
{
    final VolumeUnitDialog dialog ;

    VolumeUnitDialogListener( VolumeUnitDialog vlmDlg )
    {
        dialog = vlmDlg ;
    }

    @Override
    public void onClick( View view )
    {

        // Remains empty only when no button matched, which makes the later check skip any update.
        String unitName = new String() ;
        double factor ;

        // Tests run in order and stop at the first equal button; factors are cubic metres per
        // unit, so m3 is 1 and the litre-sized dm3 is 0.001.
        if( view.equals( dialog.gillImperial ) )
        {
            // The gill, pint, quart and gallon factors are rounded to six decimal places of a
            // cubic metre; for example, the Imperial gallon is stored as 0.004546.
            factor = 0.000142 ;
            unitName = "gill(Imp)" ;
        }
        else if( view.equals( dialog.cubicMillimetre ) )
        {
            factor = 1.0e-09 ;
            unitName = ConversionVolume.toSuperscript( "mm3" ) ;
        }
        else if( view.equals( dialog.cubicCentimetre ) )
        {
            factor = 1.0e-06 ;
            unitName = ConversionVolume.toSuperscript( "cm3" ) ;
        }
        else if( view.equals( dialog.gillUsLiquid ) )
        {
            factor = 0.000118 ;
            unitName = "gill(U.S.liq)" ;
        }
        else if( view.equals( dialog.gillUsDry ) )
        {
            factor = 0.000138 ;
            unitName = "gill(U.S.dry)" ;
        }
        else if( view.equals( dialog.pintImperial ) )
        {
            factor = 0.000568 ;
            unitName = "pint(Imp)" ;
        }
        else if( view.equals( dialog.pintUsLiquid ) )
        {
            factor = 0.000473 ;
            unitName = "pint(U.S.liq)" ;
        }
        else if( view.equals( dialog.pintUsDry ) )
        {
            factor = 0.000551 ;
            unitName = "pint(U.S.dry)" ;
        }
        else if( view.equals( dialog.quartImperial ) )
        {
            factor = 0.001137 ;
            unitName = "quart(Imp)" ;
        }
        else if( view.equals( dialog.quartUsLiquid ) )
        {
            factor = 0.000946 ;
            unitName = "quart(U.S.liq)" ;
        }
        else if( view.equals( dialog.quartUsDry ) )
        {
            factor = 0.001101 ;
            unitName = "quart(U.S.dry)" ;
        }
        else if( view.equals( dialog.gallonImperial ) )
        {
            factor = 0.004546 ;
            unitName = "gal(Imp)" ;
        }
        else if( view.equals( dialog.gallonUsLiquid ) )
        {
            factor = 0.003785 ;
            unitName = "gal(U.S.liq)" ;
        }
        else if( view.equals( dialog.gallonUsDry ) )
        {
            factor = 0.004405 ;
            unitName = "gal(U.S.dry)" ;
        }
        else if( view.equals( dialog.cubicInch ) )
        {
            // Cubic inch and cubic foot keep more digits: 0.0254 cubed is 0.000016387064 and
            // 0.3048 cubed is 0.028316846592.
            factor = 0.0000163870640 ;
            unitName = ConversionVolume.toSuperscript( "in3" ) ;
        }
        else if( view.equals( dialog.cubicFoot ) )
        {
            factor = 0.028316846592 ;
            unitName = ConversionVolume.toSuperscript( "foot3" ) ;
        }
        else if( view.equals( dialog.cubicMile ) )
        {
            // The cube of 1609.344 m, the length of a mile, in cubic metres.
            factor = 4.1681818254405794e+09 ;
            unitName = ConversionVolume.toSuperscript( "mile3 (t)" ) ;
        }
        else if( view.equals( dialog.cubicDecimetre ) )
        {
            factor = 0.001 ;
            unitName = ConversionVolume.toSuperscript( "dm3" ) ;
        }
        else if( view.equals( dialog.cubicMetre ) )
        {
            factor = 1 ;
            unitName = ConversionVolume.toSuperscript( "m3" ) ;
        }
        else if( view.equals( dialog.cubicDecametre ) )
        {
            // Metric cubes step by a factor of 1000 per prefix, from 1.0e-09 for mm3 up to 1.0e9
            // for km3.
            factor = 1000.0 ;
            unitName = ConversionVolume.toSuperscript( "dam3" ) ;
        }
        else if( view.equals( dialog.cubicHectometre ) )
        {
            factor = 1000000.0 ;
            unitName = ConversionVolume.toSuperscript( "hm3" ) ;
        }
        else if( view.equals( dialog.cubicKilometre ) )
        {
            factor = 1000000000.0 ;
            unitName = ConversionVolume.toSuperscript( "km3" ) ;
        }
        else
            factor = 0.0 ;

        if( !unitName.matches( "" ) )
        {
            // Slot "1" updates volumeIn and factorA, slot "2" volumeOut and factorB; factor != 0.0
            // repeats the guard against an unmatched view.
            if( dialog.slot.equals( "1" ) && factor != 0.0 )
            {
                dialog.volume.volumeIn.unitView.setText( unitName ) ;
                dialog.volume.factorA = factor ;
            }
            else if( dialog.slot.equals( "2" ) && factor != 0.0 )
            {
                dialog.volume.volumeOut.unitView.setText( unitName ) ;
                dialog.volume.factorB = factor ;
            }
        }

        // Dismissed after every click, whether or not a value changed.
        dialog.dismiss() ;

    }
}
