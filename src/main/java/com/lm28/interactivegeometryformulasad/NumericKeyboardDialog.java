/*
 * Shows a custom number pad as a dialog and turns the typed text into a double for its owner
 * column. Key clicks edit inputField through KeyboardKeyListener. The Done key calls applyInput,
 * which parses the text, writes the normalised text to the owner's value view and stores the
 * number with setVariable. The buttons and inputField stay null until onCreate runs.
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

/**
 * A Dialog opened to allow a user to enter their own value for a certain variable
 */
public class NumericKeyboardDialog extends Dialog{

    /**
     * KeyboardKeyListener compares the clicked view against these fields to tell which key was
     * pressed.
     */
    Button digit0Button, digit1Button, digit2Button, digit3Button,
            digit4Button, digit5Button, digit6Button, digit7Button,
             digit8Button, digit9Button, deleteButton, pointButton,
    minusButton, expButton, doneButton;

    EditText inputField;

    /**
     * The column whose value view and stored value applyInput updates.
     */
    final Colone2parties owner;

    public NumericKeyboardDialog(Colone2parties owner, Context parentContext,
                                 String initialText, KeypadCallback keypadCallback) {
        super(parentContext);
        this.owner = owner;
    }

    /**
     * An empty argument only clears the owner's view and skips setVariable, so the stored value
     * stays as it was.
     */
    public void applyInput(String inputValue)
    {
        if(!inputValue.isEmpty())
        {
            double dbValue = 0;
            String inputValue2 = inputValue;

            // A leading E stands for a bare power of ten, so "E3" becomes "1E3", giving 1000.0.
            if((inputValue.charAt(0)) == 'E')
            {
                inputValue2 = "1" + inputValue2;
            }

            // split drops trailing empty strings, so "3E" gives one part and reads as 3.0, while
            // "3E-" gives two parts and fails to parse "-".
            String[] parts = inputValue2.split("E");

            try {
                if (parts.length == 2) {

                    double coefficient = Double.parseDouble(parts[0]);

                    // A zero coefficient such as "0E5" is not scaled; the result is NaN with empty
                    // text.
                    if (coefficient != 0) {

                        double exponent = Double.parseDouble(parts[1]);

                        // For example, "2.5E2" gives 2.5 * 10^2 = 250.0, shown as "250.0".
                        dbValue = coefficient * Math.pow(10, exponent);

                        inputValue = "" + dbValue;
                    } else {
                        dbValue = Double.NaN;
                        inputValue = "";
                    }
                } else if (parts.length == 1) {
                    // Reparsing puts the text in Java's double form, so "12" shows as "12.0" and
                    // "-.5" as "-0.5".
                    dbValue = Double.parseDouble(parts[0]);
                    inputValue = "" + dbValue;
                } else {
                    inputValue = "";
                    dbValue = Double.NaN;
                }
            }
            catch(Exception e)
            {
                inputValue = "";
                dbValue = Double.NaN;
            }

            owner.valueView.setText(inputValue);
            owner.setVariable(dbValue);

        }
        else {
            owner.valueView.setText(inputValue);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.activity_keyboard);

        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        digit0Button = (Button) findViewById(R.id.num0);
        digit1Button = (Button) findViewById(R.id.num1);
        digit2Button = (Button) findViewById(R.id.num2);
        digit3Button = (Button) findViewById(R.id.num3);
        digit4Button = (Button) findViewById(R.id.num4);
        digit5Button = (Button) findViewById(R.id.num5);
        digit6Button = (Button) findViewById(R.id.num6);
        digit7Button = (Button) findViewById(R.id.num7);
        digit8Button = (Button) findViewById(R.id.num8);
        digit9Button = (Button) findViewById(R.id.num9);
        deleteButton = (Button) findViewById(R.id.idDel);
        pointButton = (Button) findViewById(R.id.idPoint);
        minusButton = (Button) findViewById(R.id.idMoins);
        expButton = (Button) findViewById(R.id.idExp);
        doneButton = (Button) findViewById(R.id.idDone);

        // Every key except Done gets its own KeyboardKeyListener instance bound to this dialog.
        digit1Button.setOnClickListener(new KeyboardKeyListener(this));

        digit2Button.setOnClickListener(new KeyboardKeyListener(this));

        digit3Button.setOnClickListener(new KeyboardKeyListener(this));

        digit4Button.setOnClickListener(new KeyboardKeyListener(this));

        digit5Button.setOnClickListener(new KeyboardKeyListener(this));

        digit6Button.setOnClickListener(new KeyboardKeyListener(this));

        digit7Button.setOnClickListener(new KeyboardKeyListener(this));

        digit8Button.setOnClickListener(new KeyboardKeyListener(this));

        digit9Button.setOnClickListener(new KeyboardKeyListener(this));

        digit0Button.setOnClickListener(new KeyboardKeyListener(this));

        deleteButton.setOnClickListener(new KeyboardKeyListener(this));

        pointButton.setOnClickListener(new KeyboardKeyListener(this));

        minusButton.setOnClickListener(new KeyboardKeyListener(this));

        expButton.setOnClickListener(new KeyboardKeyListener(this));

        doneButton.setOnClickListener(new KeyboardDoneListener(this));


        // inputField is assigned after the listeners are attached, which works because they read
        // it only when a key is clicked.
        inputField = (EditText) findViewById(R.id.textDialogNumber);

        inputField.setBackgroundColor(Color.parseColor("#87CEFA"));

    }
}
