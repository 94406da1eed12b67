/*
 * Tests the clipboard dialog that opens when a column's value, or the calculator's expression, is
 * tapped. The positive button copies and the negative button pastes. AppDriver sets and reads the
 * clipboard and presses the latest dialog's buttons. Copying writes the value's Double text,
 * pasting parses the clipboard as a number, and cancelling resets the activity's remembered value.
 */
package com.lm28.interactivegeometryformulasad;

import static com.lm28.interactivegeometryformulasad.AppDriver.click;
import static com.lm28.interactivegeometryformulasad.AppDriver.clipboardText;
import static com.lm28.interactivegeometryformulasad.AppDriver.openScreen;
import static com.lm28.interactivegeometryformulasad.AppDriver.pressDialogButton;
import static com.lm28.interactivegeometryformulasad.AppDriver.setClipboard;
import static com.lm28.interactivegeometryformulasad.AppDriver.text;
import static com.lm28.interactivegeometryformulasad.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The phone's "Copy to/paste from clipboard?" dialog, opened by tapping a value. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCopyPasteTest {

    @Test
    public void copyPutsTheTappedValueOnTheClipboard() {
        CircleArea screen = openScreen("GEOMETRY-CIRCLE AREA");
        screen.radiusPhy.setVariable(3);
        // With radius 3 set, the copied text is Double.toString of that value, "3.0".
        click(screen.radiusPhy.valueView);
        assertEquals("Copy to/paste from clipboard?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("3.0", clipboardText());
    }

    @Test
    public void pasteWritesTheClipboardNumberIntoTheTappedColumn() {
        CircleArea screen = openScreen("GEOMETRY-CIRCLE AREA");
        setClipboard("2.5");
        click(screen.radiusPhy.valueView);
        pressDialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("2.5", text(screen.radiusPhy));
        assertEquals(2.5, screen.radiusPhy.getVariable(), 0);
        // The clipboard still holds 2.5, yet the constant π column keeps Math.PI exactly, so
        // pasting leaves constants alone.
        click(screen.piPhy.valueView);
        pressDialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Math.PI, screen.piPhy.getVariable(), 0);
    }

    @Test
    public void pasteOfTextThatIsNotANumberChangesNothing() {
        CircleArea screen = openScreen("GEOMETRY-CIRCLE AREA");
        screen.radiusPhy.setVariable(3);
        setClipboard("abc");
        // "abc" cannot be parsed, so a toast appears and the radius keeps 3.0.
        click(screen.radiusPhy.valueView);
        pressDialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("The value is not a number!", toast());
        assertEquals("3.0", text(screen.radiusPhy));
    }

    @Test
    public void theExpressionCopiesItsResultAndTakesPastedNumbers() {
        ScientificCalc screen = openScreen("SCIENTIFIC CALCULATOR");
        // Copy takes the text after =, here 14.0. Pasting "2" appends its parsed Double form, so
        // 1+ becomes 1+2.0.
        screen.expressionField.setText("2+3*4=14.0");
        click(screen.expressionField);
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("14.0", clipboardText());
        screen.expressionField.setText("1+");
        setClipboard("2");
        click(screen.expressionField);
        pressDialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("1+2.0", screen.expressionField.getText().toString());
    }

    @Test
    public void cancellingTheDialogForgetsTheTappedValue() {
        formulaDetailActivity detail = AppDriver.open("GEOMETRY-CIRCLE AREA");
        CircleArea screen = (CircleArea) AppDriver.screen(detail);
        screen.radiusPhy.setVariable(3);
        click(screen.radiusPhy.valueView);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Here the dialog is cancelled instead of using a button. After the looper runs, the
        // dialog is gone and displayedValue is back to "0", not the tapped 3.0.
        dialog.cancel();
        AppDriver.idle();
        assertFalse(dialog.isShowing());
        assertEquals("0", detail.displayedValue);
    }
}
