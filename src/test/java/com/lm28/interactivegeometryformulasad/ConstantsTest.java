/*
 * Robolectric tests of the physical and mathematical constants screens. Each copy check taps a
 * value box, presses the confirmation dialog's positive button and then expects the value's exact
 * text on the clipboard. Native graphics mode gives real text measurement, which the font-fit
 * check relies on.
 */
package com.lm28.interactivegeometryformulasad;

import static com.lm28.interactivegeometryformulasad.AppDriver.click;
import static com.lm28.interactivegeometryformulasad.AppDriver.clipboardText;
import static com.lm28.interactivegeometryformulasad.AppDriver.openScreen;
import static com.lm28.interactivegeometryformulasad.AppDriver.pressDialogButton;
import static com.lm28.interactivegeometryformulasad.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The two constants tables: values that copy, names that do not open the keypad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConstantsTest {

    @Test
    public void physicalConstantsCopyTheirValues() {
        PhysicalConstants screen = openScreen("PHYSICAL CONSTANTS");
        assertEquals("9.80665", text(screen.gravity));
        // Large values appear in the E notation that Java uses when printing a double.
        assertEquals("6.02214129E23", text(screen.avogadro));
        // The name button is not clickable, so no keypad can change a constant.
        assertFalse(screen.gravity.nameButton.isClickable());
        click(screen.gravity.valueView);
        // Tapping a value opens an alert dialog, and its positive button does the copy checked
        // next.
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("9.80665", clipboardText());
        // A second constant checks that each value box copies its own value rather than the first
        // one tapped.
        click(screen.wienDisplacement.valueView);
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("0.0028977721", clipboardText());
    }

    @Test
    public void mathematicalConstantsShowTheTableAndCopyTheirValues() {
        MathematicalConstants screen = openScreen("MATHEMATICAL CONSTANTS");
        // One column for each constant, constant01 through constant37.
        assertEquals(37, screen.columns.length);
        assertEquals("\u03c0", screen.constant02.nameButton.getText().toString());
        assertEquals("3.141592653589793", text(screen.constant02));
        // Constants without units report the unit string no/units.
        assertEquals("no/units", screen.constant02.getUnite());
        assertFalse(screen.constant02.nameButton.isClickable());
        // The long values are shrunk to fit their boxes.
        TextViewFontFit value = screen.constant01.valueView;
        // getPaint carries the size fitText set, so this measures the text as shown; the bound is
        // the full width, padding included.
        assertTrue(value.getPaint().measureText(text(screen.constant01)) <= value.getWidth());
        click(screen.constant02.valueView);
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("3.141592653589793", clipboardText());
        // The last column is tapped as well, so the end of the table is checked too.
        click(screen.constant37.valueView);
        pressDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("2.295587149392638", clipboardText());
    }
}
