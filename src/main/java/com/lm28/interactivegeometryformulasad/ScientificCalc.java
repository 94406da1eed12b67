/*
 * Builds a calculator keyboard screen from an inflated layout and hands each key press to a
 * listener object built with this fragment. onCreateView hides the system soft keyboard and
 * requests landscape. It then looks up each key by resource id and gives it a listener: most keys
 * share the ScientificButtonListener type, while the fonts key, the done key and the expression
 * field each get a type of their own. The key and field references are set only in onCreateView,
 * so they stay null until the view has been created.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;

public class ScientificCalc extends Fragment {

    // The attached activity, which must implement ItemSelectionCallback
    ItemSelectionCallback callback;
    /**
     * Set to the host activity in onCreateView.
     */
    Context context;

    //Keys in the keyboard
    Button num1Button, num2Button, num3Button, num4Button, num5Button, num6Button, num7Button, num8Button, num9Button, num0Button, deleteButton, pointButton, doubleZeroButton, tripleZeroButton, doneButton;
    /**
     * Operator, power and fonts keys. Like the digit and editing keys above, each is assigned from
     * the inflated layout in onCreateView.
     */
    Button xButton, plusButton, minusButton, multiplyButton, divideButton, openParenButton, closeParenButton, powerButton, fontsButton;



    ScrollView scrollView;
    /**
     * The layout's textFunction view must be a MyEditText, or the cast in onCreateView throws.
     */
    MyEditText expressionField;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // If the host activity does not implement ItemSelectionCallback, attaching fails with a
        // ClassCastException that names the activity.
        try { //check if the Activity attached to is an instance of the interface
            callback = (ItemSelectionCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the system keyboard hidden while this screen shows, leaving input to the inflated
        // keys.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        scrollView = new ScrollView(getActivity());
        context = getActivity();

        // The container is passed so the root's layout parameters resolve; attachToRoot is false
        // because the fragment manager adds the returned view itself.
        View keyboardLayout = inflater.inflate(R.layout.activity_keyboard_plus_fnts_calculator, container, false);

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // A lookup returns null if the id is missing from this layout, and the setOnClickListener
        // call for that key then throws.
        xButton = (Button) keyboardLayout.findViewById(R.id.idX);
        num0Button = (Button) keyboardLayout.findViewById(R.id.num0);
        num1Button = (Button) keyboardLayout.findViewById(R.id.num1);
        num2Button = (Button) keyboardLayout.findViewById(R.id.num2);
        num3Button = (Button) keyboardLayout.findViewById(R.id.num3);
        num4Button = (Button) keyboardLayout.findViewById(R.id.num4);
        num5Button = (Button) keyboardLayout.findViewById(R.id.num5);
        num6Button = (Button) keyboardLayout.findViewById(R.id.num6);
        num7Button = (Button) keyboardLayout.findViewById(R.id.num7);
        num8Button = (Button) keyboardLayout.findViewById(R.id.num8);
        num9Button = (Button) keyboardLayout.findViewById(R.id.num9);
        deleteButton = (Button) keyboardLayout.findViewById(R.id.idDel);
        pointButton = (Button) keyboardLayout.findViewById(R.id.idPoint);
        doubleZeroButton = (Button) keyboardLayout.findViewById(R.id.id00);
        tripleZeroButton = (Button) keyboardLayout.findViewById(R.id.id000);
        doneButton = (Button) keyboardLayout.findViewById(R.id.idDone);
        plusButton = (Button) keyboardLayout.findViewById(R.id.idPlus);
        minusButton = (Button) keyboardLayout.findViewById(R.id.idMoins);
        multiplyButton = (Button) keyboardLayout.findViewById(R.id.idMult);
        divideButton = (Button) keyboardLayout.findViewById(R.id.idDiv);
        openParenButton = (Button) keyboardLayout.findViewById(R.id.idParD);
        closeParenButton = (Button) keyboardLayout.findViewById(R.id.idParF);
        powerButton = (Button) keyboardLayout.findViewById(R.id.idPuis);
        fontsButton = (Button) keyboardLayout.findViewById(R.id.idFnts);

        // Each key gets its own listener instance, all built with this fragment; the x, digit,
        // delete, point, zero-group and operator keys share this one listener type.
        xButton.setOnClickListener(new ScientificButtonListener(this));
        num1Button.setOnClickListener(new ScientificButtonListener(this));
        num2Button.setOnClickListener(new ScientificButtonListener(this));
        num3Button.setOnClickListener(new ScientificButtonListener(this));
        num4Button.setOnClickListener(new ScientificButtonListener(this));
        num5Button.setOnClickListener(new ScientificButtonListener(this));
        num6Button.setOnClickListener(new ScientificButtonListener(this));
        num7Button.setOnClickListener(new ScientificButtonListener(this));
        num8Button.setOnClickListener(new ScientificButtonListener(this));
        num9Button.setOnClickListener(new ScientificButtonListener(this));
        num0Button.setOnClickListener(new ScientificButtonListener(this));
        deleteButton.setOnClickListener(new ScientificButtonListener(this));
        pointButton.setOnClickListener(new ScientificButtonListener(this));
        doubleZeroButton.setOnClickListener(new ScientificButtonListener(this));
        tripleZeroButton.setOnClickListener(new ScientificButtonListener(this));
        plusButton.setOnClickListener(new ScientificButtonListener(this));
        minusButton.setOnClickListener(new ScientificButtonListener(this));
        multiplyButton.setOnClickListener(new ScientificButtonListener(this));
        divideButton.setOnClickListener(new ScientificButtonListener(this));
        openParenButton.setOnClickListener(new ScientificButtonListener(this));
        closeParenButton.setOnClickListener(new ScientificButtonListener(this));
        powerButton.setOnClickListener(new ScientificButtonListener(this));
        // The fonts and done keys use separate listener types.
        fontsButton.setOnClickListener(new FontsButtonListener(this));
        doneButton.setOnClickListener(new DoneButtonListener(this));

        expressionField = (MyEditText) keyboardLayout.findViewById(R.id.textFunction);
        expressionField.setTypeface(null, Typeface.BOLD);
        // Makes the field's text selectable by touch while the system keyboard stays hidden.
        expressionField.setTextIsSelectable(true);
        expressionField.setOnClickListener(new ExpressionClickListener(this));

        // The inflated keyboard layout itself is the fragment's view.
        return keyboardLayout;

    }

}
