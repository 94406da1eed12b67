/*
 * Number entry dialog for a ColoneConv. Fourteen editing keys change the display text through
 * KeypadKeyListener, and the done key goes through KeypadDoneListener, which hands that text to
 * applyInput and then dismisses the dialog. applyInput accepts plain or exponent input, writes the
 * normalised number back into the owner's value view and passes the value to owner.setVariable.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

public class ConverterKeypadDialog extends Dialog
{
    final ColoneConv owner;
    EditText display;
    Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button0; 
    Button deleteButton, minusButton, pointButton, expButton, doneButton;
	/**
	 * Only owner is kept; symbol and keypadCallback are ignored.
	 */
	public ConverterKeypadDialog( ColoneConv owner, Context context, String symbol, 
			                      KeypadCallback2 keypadCallback )
	{
		super(context);
		this.owner = owner;
	}
	/* This method is called when the OK (done) button is pressed in 
	 * the dialog. The input string, possibly in exponent form, is parsed,
	 * shown in the owner's value view and passed to the owner.
	 * An entry that cannot be parsed gives NaN. 
	 */
	public void applyInput(String entry)
	{
        double v; 
        String sNumber, sExp;
		// For an empty entry the view is only cleared and setVariable is not called, so the owner
		// keeps its previous value.
		if ( ! entry.isEmpty() )
		{
            String [] parts;
				// To accept inputs as "E3" etc, 1 is taken as the 
				// coefficient.
			if ( entry.charAt(0) == 'E' )
				entry = "1" + entry;
			// split drops trailing empty strings, so "5E" gives one part and is read as 5.0, while
			// "1E3" gives ["1","3"] and becomes 1000.0.
			parts = entry.split("E");
			try
			{
				if (parts.length == 2)
				{
					sNumber = parts[0];
					sExp = parts[1];
					v = Double.parseDouble(sNumber);
					// A zero coefficient is turned into NaN with an empty view, so "0E5" is
					// treated as having no value.
					if (v == 0.0)
					{
						sNumber = "";
						v = Double.NaN;
					}
					else
					{
						// Worked case: "2.5E-2" gives 2.5 × 10^-2 = 0.025, shown as "0.025"; the
						// exponent may be fractional, so "2E0.5" gives about 6.32.
						v *= Math.pow(10, Double.valueOf(sExp));
						sNumber = "" + v;
					}
				}
				else
				{
					if (parts.length == 1)
					{
						v = Double.parseDouble(parts[0]);
						sNumber = "" + v;
					}
					else
					{
						sNumber = "";
						v = Double.NaN;
					}
				}
				
			}
			catch (Exception e)
			{
				// Reached when parsing throws, for example on "-", "." or "1E-", leaving NaN and a
				// blank view.
				sNumber = "";
				v = Double.NaN;
			}
			owner.valueView.setText(sNumber);
			owner.setVariable(v);
		}
		else
		{
			owner.valueView.setText("");
		}
	}

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, or Android refuses the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_keyboard);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        button0 = findViewById(R.id.num0);
        button1 = findViewById(R.id.num1); 
        button2 = findViewById(R.id.num2); 
        button3 = findViewById(R.id.num3); 
        button4 = findViewById(R.id.num4); 
        button5 = findViewById(R.id.num5); 
        button6 = findViewById(R.id.num6); 
        button7 = findViewById(R.id.num7); 
        button8 = findViewById(R.id.num8);
        button9 = findViewById(R.id.num9);
        deleteButton = findViewById(R.id.idDel);
        pointButton = findViewById(R.id.idPoint);
        minusButton = findViewById(R.id.idMoins);
        expButton = findViewById(R.id.idExp);
        doneButton = findViewById(R.id.idDone);
        
        // All editing keys share one listener class, which tells them apart by comparing the
        // clicked view with the fields assigned just above.
        button1.setOnClickListener(new KeypadKeyListener(this));
        button2.setOnClickListener(new KeypadKeyListener(this));
        button3.setOnClickListener(new KeypadKeyListener(this));
        button4.setOnClickListener(new KeypadKeyListener(this));
        button5.setOnClickListener(new KeypadKeyListener(this));
        button6.setOnClickListener(new KeypadKeyListener(this));
        button7.setOnClickListener(new KeypadKeyListener(this));
        button8.setOnClickListener(new KeypadKeyListener(this));
        button9.setOnClickListener(new KeypadKeyListener(this));
        button0.setOnClickListener(new KeypadKeyListener(this));
        deleteButton.setOnClickListener(new KeypadKeyListener(this));
        pointButton.setOnClickListener(new KeypadKeyListener(this));
        minusButton.setOnClickListener(new KeypadKeyListener(this));
        expButton.setOnClickListener(new KeypadKeyListener(this));
        // Only the done key uses a different listener, the one that parses the text and closes the
        // dialog.
        doneButton.setOnClickListener(new KeypadDoneListener(this));
        
		// The display is looked up after the listeners are wired, but no key can be clicked before
		// onCreate returns, so the listeners always find it set.
		display = findViewById(R.id.textDialogNumber);   
        display.setBackgroundColor(Color.parseColor("#87CEFA"));
    }
}
