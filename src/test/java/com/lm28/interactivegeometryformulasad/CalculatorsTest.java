/*
 * Robolectric tests that open the scientific and graphing calculator screens through AppDriver and
 * check the expression field after each run of keys, the toast for an expression that does not
 * parse, and the plot samples with their touch readout. Keys are clicked one by one with type(),
 * so each assertion sees the field exactly as a user would after those taps.
 */
package com.lm28.interactivegeometryformulasad;

import static com.lm28.interactivegeometryformulasad.AppDriver.click;
import static com.lm28.interactivegeometryformulasad.AppDriver.openScreen;
import static com.lm28.interactivegeometryformulasad.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The scientific calculator's keys, functions and Done, and the graphing calculator. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    static void type(Button... keys) {
        // Each click drains the main looper, so the effects of one key finish before the next key
        // is pressed.
        for (Button key : keys) {
            click(key);
        }
    }

    static String expression(ScientificCalc calc) {
        return calc.expressionField.getText().toString();
    }

    @Test
    public void keysTypeTheExpressionAndDoneShowsItsValue() {
        ScientificCalc calc = openScreen("SCIENTIFIC CALCULATOR");
        type(calc.num2Button, calc.plusButton, calc.num3Button, calc.multiplyButton, calc.num4Button);
        // Keys only append their symbols, with no spaces; nothing is evaluated until Done.
        assertEquals("2+3*4", expression(calc));
        click(calc.doneButton);
        // Done appends '=' and the value as a double string, applying precedence: 3*4 first, then
        // 2+12 = 14.0.
        assertEquals("2+3*4=14.0", expression(calc));
        type(calc.plusButton, calc.num1Button, calc.doneButton);
        // Typing after a result starts from the result alone: the earlier expression and '=' are
        // dropped, giving 14.0+1 and then 15.0.
        assertEquals("14.0+1=15.0", expression(calc));
        // The field is cleared by hand between cases, so each case starts from an empty
        // expression.
        calc.expressionField.setText("");
        type(calc.num2Button, calc.powerButton, calc.num1Button, calc.num0Button, calc.doneButton);
        // ^ is power: 2^10 = 1024.0.
        assertEquals("2^10=1024.0", expression(calc));
        calc.expressionField.setText("");
        // The double and triple zero keys give 5, 00 and 000, so 500000; x followed by delete
        // leaves no x, which shows that delete removes the last character.
        type(calc.openParenButton, calc.num5Button, calc.doubleZeroButton, calc.tripleZeroButton, calc.pointButton,
                calc.num6Button, calc.closeParenButton, calc.minusButton, calc.num7Button, calc.divideButton,
                calc.num8Button, calc.num9Button, calc.xButton, calc.deleteButton);
        assertEquals("(500000.6)-7/89", expression(calc));
    }

    @Test
    public void functionsKeyTypesTheChosenFunction() {
        ScientificCalc calc = openScreen("SCIENTIFIC CALCULATOR");
        // fontsButton opens an alert dialog listing the functions, and items are then picked by
        // their position in that list.
        click(calc.fontsButton);
        ShadowAlertDialog functions = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        List<CharSequence> names = Arrays.asList(functions.getItems());
        assertTrue(names.containsAll(Arrays.asList("sin", "cos", "tan", "sqrt", "ln", "log", "exp", "abs", "pi")));
        // Picking sqrt types sqrt( by itself, so only the argument and the closing parenthesis are
        // typed after it.
        functions.clickOnItem(names.indexOf("sqrt"));
        type(calc.num1Button, calc.num6Button, calc.closeParenButton, calc.doneButton);
        assertEquals("sqrt(16)=4.0", expression(calc));
        click(calc.fontsButton);
        // Picking pi types pi() with no argument, and it is appended to the whole line after a
        // result, unlike the + key earlier, which started from the result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(names.indexOf("pi"));
        assertEquals("sqrt(16)=4.0pi()", expression(calc));
    }

    @Test
    public void anExpressionThatDoesNotParseGivesAMessageAndStays() {
        ScientificCalc calc = openScreen("SCIENTIFIC CALCULATOR");
        type(calc.openParenButton, calc.num2Button, calc.plusButton, calc.num3Button, calc.doneButton);
        // The unbalanced parenthesis cannot be parsed, and the toast shows the listener's message
        // constant.
        assertEquals(DoneButtonListener.ERROR_MESSAGE, toast());
        // The field keeps the typed expression with no '=' added, so it can still be corrected.
        assertEquals("(2+3", expression(calc));
    }

    @Test
    public void graphDrawsTheFunctionAndShowsItsValueUnderTheFinger() {
        GraphingMath2D graph = openScreen("GRAPHING-CALCULATOR");
        // The range starts from -10 to 10.
        assertEquals(-10, graph.xMinColumn.getVariable(), 0);
        assertEquals(10, graph.xMaxColumn.getVariable(), 0);
        type(graph.xButton, graph.powerButton, graph.num2Button, graph.doneButton);
        assertEquals("x^2", expression(graph));
        // ys holds samples from index 0 at xMin to index POINTS at xMax, so POINTS/2 is x = 0; for
        // x^2 that gives 0 there and 100 at x = -10, and yMin and yMax are the extremes of the
        // samples.
        assertEquals(0, graph.plot.ys[FunctionPlot.POINTS / 2], 0);
        assertEquals(100, graph.plot.ys[0], 0);
        assertEquals(0, graph.plot.yMin, 0);
        assertEquals(100, graph.plot.yMax, 0);

        // 13/20 of the width maps to x = -10 + 20·13/20 = 3, so the readout shows 3² = 9.0.
        float x3 = graph.plot.getWidth() * 13f / 20;
        long now = SystemClock.uptimeMillis();
        graph.plot.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x3, 10, 0));
        assertEquals("9.0", graph.valueRow.valueView.getText().toString());
        // The page does not scroll while the finger is on the plot, and scrolls again after.
        assertFalse(graph.page.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x3, 10, 0)));
        graph.plot.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x3, 10, 0));
        assertTrue(graph.page.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x3, 10, 0)));

        click(graph.xMaxColumn.nameButton);
        // The range columns open a NumericKeyboardDialog rather than the PhyKeypadDialog the
        // formula screens use.
        NumericKeyboardDialog keypad = (NumericKeyboardDialog) ShadowDialog.getLatestDialog();
        // Typing 5 and Done replaces the old maximum of 10.
        type(keypad.digit5Button, keypad.doneButton);
        assertEquals("5.0", graph.xMaxColumn.valueView.getText().toString());
        // The plot is recomputed only on Done; the last sample then lies at the new xMax, 5² = 25.
        click(graph.doneButton);
        assertEquals(25, graph.plot.ys[FunctionPlot.POINTS], 0);
    }

    @Test
    public void graphOfAnExpressionThatDoesNotParseGivesTheCalculatorsMessage() {
        GraphingMath2D graph = openScreen("GRAPHING-CALCULATOR");
        // x+ has nothing after the plus and cannot be evaluated; the graph screen reports it with
        // the same message constant the calculator uses.
        type(graph.xButton, graph.plusButton, graph.doneButton);
        assertEquals(DoneButtonListener.ERROR_MESSAGE, toast());
    }
}
