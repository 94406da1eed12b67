/*
 * Builds the PhyKeypadDialog entry text key by key, limiting it to a form applyInput can parse.
 * Digits always append, a single E separates the coefficient from the exponent, each side may hold
 * one point, and minus either flips the coefficient sign or starts a negative exponent. A view
 * that equals none of the dialog's key fields leaves the text unchanged.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;

class PhyKeypadKeyListener implements View.OnClickListener
{
    final PhyKeypadDialog dialog;
    /**
     * Constructor.
     * @param dialog The dialog this listener is bound to.
     */
    PhyKeypadKeyListener( PhyKeypadDialog dialog )
    {
        this.dialog = dialog;
    }

    /**
     * Handler.
     * @param view The Button that was pressed.
     */
    @Override
    public void onClick(View view)
    {
        if ( view.equals(dialog.button1) )
        {
           dialog.display.setText(dialog.display.getText() + "1");
        }
        else if ( view.equals(dialog.button2) )
        {
           dialog.display.setText(dialog.display.getText() + "2");
        }
        else if ( view.equals(dialog.button3) )
        {
           dialog.display.setText(dialog.display.getText() + "3");
        }
        else if ( view.equals(dialog.button4) )
        {
           dialog.display.setText(dialog.display.getText() + "4");
        }
        else if ( view.equals(dialog.button5) )
        {
           dialog.display.setText(dialog.display.getText() + "5");
        }
        else if ( view.equals(dialog.button6) )
        {
           dialog.display.setText(dialog.display.getText() + "6");
        }
        else if ( view.equals(dialog.button7) )
        {
           dialog.display.setText(dialog.display.getText() + "7");
        }
        else if ( view.equals(dialog.button8) )
        {
           dialog.display.setText(dialog.display.getText() + "8");
        }
        else if ( view.equals(dialog.button9) )
        {
           dialog.display.setText(dialog.display.getText() + "9");
        }
        else if ( view.equals(dialog.button0) )
        {
           dialog.display.setText(dialog.display.getText() + "0");
        }
        else if ( view.equals(dialog.pointButton) )
        {
           // With an E present, only the text from the E onwards is searched, so a point is
           // allowed in the exponent even if the coefficient already has one: "2.1E3" may become
           // "2.1E3.".
           if ( dialog.display.getText().toString().contains("E") )
           {
        	    if ( ! dialog.display.getText().toString().substring( dialog.display.getText().toString().indexOf("E"), dialog.display.getText().toString().length() ).contains(".") )
                    dialog.display.setText(dialog.display.getText() + ".");
           }
           else
           {
        	   if ( ! dialog.display.getText().toString().contains(".") )
                    dialog.display.setText(dialog.display.getText() + ".");
           }
        }
        else if ( view.equals(dialog.expButton) )
        {
           // The exponent key works once; a later press is ignored, so the text never holds two
           // E's.
           if ( !dialog.display.getText().toString().contains("E") )
           {
        	    dialog.display.setText(dialog.display.getText() + "E");
           }
        }
        else if ( view.equals(dialog.minusButton) )
        {
           // Without an E, minus flips a leading sign, so "7" becomes "-7" and "-7" becomes "7".
           if ( ! dialog.display.getText().toString().contains("E") )
           {
               if ( dialog.display.getText().toString().startsWith("-") )
                   	  dialog.display.setText(dialog.display.getText().toString().substring( 1, dialog.display.getText().toString().length() ) );
               else
                   	  dialog.display.setText("-" + dialog.display.getText().toString());
           }
           else
           {
              // With an E present, minus is appended only when the E is the last character, so
              // "6E" becomes "6E-" while "6E4" and "6E-" stay as they are.
              if ( dialog.display.getText().toString().endsWith("E") )
            	   dialog.display.setText(dialog.display.getText().toString() + "-");
           }
        }
        else if ( view.equals(dialog.deleteButton) )
        {
           // Empty text is left alone; otherwise one trailing character is dropped, so "1E"
           // becomes "1".
           if ( dialog.display.getText().toString().length() != 0 )
                dialog.display.setText(dialog.display.getText().toString().subSequence(0, dialog.display.getText().toString().length()-1));
        }
    }

}// Class
