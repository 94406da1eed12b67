/*
 * Runs the list in a large landscape configuration, where formulas open as fragments in two
 * side-by-side containers picked by radio buttons. Each test starts from a solved circle area (4π)
 * in the first pane and a sphere surface in the second. It then taps value views and the list's
 * buttons, and checks texts, background colours, the clipboard and toasts. Grey marks the value
 * waiting to be copied, and rgb(100,125,250) is the plain state.
 */
package com.lm28.interactivegeometryformulasad;

import static com.lm28.interactivegeometryformulasad.AppDriver.click;
import static com.lm28.interactivegeometryformulasad.AppDriver.clipboardText;
import static com.lm28.interactivegeometryformulasad.AppDriver.press;
import static com.lm28.interactivegeometryformulasad.AppDriver.setClipboard;
import static com.lm28.interactivegeometryformulasad.AppDriver.text;
import static com.lm28.interactivegeometryformulasad.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tablet: the list beside two detail panes. A first tap greys a value, a second tap on
 * another value copies it there; Mem 1, Mem 2, >CLP and CLP> take part in that copy.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "large-land")
public class TwoPaneTest {
    /**
     * These fields are rebuilt for every test by openTwoScreens.
     */
    formulaListActivity list;
    CircleArea circle;
    SphereSurface sphere;

    /**
     * The checked radio button picks the pane, and tapRow must return null here. The fragment now
     * in the given container is cast unchecked to the caller's type, so a wrong type fails at the
     * caller's assignment.
     */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T openInPane(int radio, int container, String title) {
        ((RadioButton) list.findViewById(radio)).setChecked(true);
        assertNull(AppDriver.tapRow(list, title));
        return (T) list.getSupportFragmentManager().findFragmentById(container);
    }

    /** Pane 1: circle area with r=2 solved; pane 2: sphere surface. */
    @Before
    public void openTwoScreens() {
        list = AppDriver.startList();
        circle = openInPane(R.id.radio0, R.id.formula_detail_container, "GEOMETRY-CIRCLE AREA");
        sphere = openInPane(R.id.radio1, R.id.formula_detail_container2, "GEOMETRY-SPHERE SURFACE");
        circle.radiusPhy.setVariable(2);
        // This leaves the circle area at 4π = 12.566370614359172, the value the copy tests expect.
        press(circle, "Solve");
    }

    static int color(ColonePhy column) {
        return ((ColorDrawable) column.valueView.getBackground()).getColor();
    }

    @Test
    public void twoTapsCopyAValueFromOnePaneToTheOther() {
        click(circle.areaPhy.valueView);
        assertEquals(Color.GRAY, color(circle.areaPhy));
        click(sphere.radiusPhy.valueView);
        assertEquals("12.566370614359172", text(sphere.radiusPhy));
        // The greyed source goes back to its plain colour once the copy is done.
        assertEquals(Color.rgb(100, 125, 250), color(circle.areaPhy));
        click(circle.areaPhy.valueView);
        click(sphere.piPhy.valueView);
        // Copying 4π into π still leaves exactly Math.PI, so the constant column keeps its value.
        assertEquals(Math.PI, sphere.piPhy.getVariable(), 0);
        assertEquals(Color.rgb(100, 125, 250), color(circle.areaPhy));
    }

    @Test
    public void memoryOneStoresTheGreyedValueAndHandsItOn() {
        click(circle.areaPhy.valueView);
        click(list.findViewById(R.id.button1));
        assertEquals(Color.rgb(100, 125, 250), color(circle.areaPhy));
        // Reset clears the sphere's radius, so the 4π seen later can only come from Mem 1.
        press(sphere, "Reset");
        // Pressing Mem 1 with nothing greyed hands its stored value to the next tapped column.
        click(list.findViewById(R.id.button1));
        click(sphere.radiusPhy.valueView);
        assertEquals("12.566370614359172", text(sphere.radiusPhy));
    }

    @Test
    public void memoryTwoKeepsItsOwnValue() {
        click(circle.radiusPhy.valueView);
        click(list.findViewById(R.id.button2));
        click(circle.areaPhy.valueView);
        click(list.findViewById(R.id.button1));
        // At this point Mem 1 holds 4π and Mem 2 holds 2. The radius gets "2.0", so Mem 2 recalls
        // its own value.
        click(list.findViewById(R.id.button2));
        click(sphere.radiusPhy.valueView);
        assertEquals("2.0", text(sphere.radiusPhy));
    }

    @Test
    public void toClipboardCopiesTheGreyedValue() {
        click(circle.areaPhy.valueView);
        click(list.findViewById(R.id.button3));
        assertEquals("12.566370614359172", clipboardText());
        assertEquals(Color.rgb(100, 125, 250), color(circle.areaPhy));
    }

    @Test
    public void fromClipboardHandsItsNumberToTheNextTappedValue() {
        setClipboard("2.5");
        // CLP> parses the clipboard text. "2.5" goes to the next tapped column, while "abc" only
        // raises a toast.
        click(list.findViewById(R.id.button4));
        click(sphere.radiusPhy.valueView);
        assertEquals("2.5", text(sphere.radiusPhy));
        setClipboard("abc");
        click(list.findViewById(R.id.button4));
        assertEquals("The value is not a number!", toast());
    }

    @Test
    public void anExpressionThatIsNotANumberIsNotCopied() {
        // The calculator replaces the circle fragment in the first pane, and its expression field
        // then acts as copy source and target.
        ScientificCalc calc = openInPane(R.id.radio0, R.id.formula_detail_container, "SCIENTIFIC CALCULATOR");
        sphere.radiusPhy.setVariable(3);
        calc.expressionField.setText("2+3");
        click(calc.expressionField);
        click(sphere.radiusPhy.valueView);
        // "2+3" is not a plain number, so the radius keeps 3.0. The toast text is matched exactly.
        assertEquals("The value in is not a number!", toast());
        assertEquals("3.0", text(sphere.radiusPhy));
        click(sphere.radiusPhy.valueView);
        click(calc.expressionField);
        // Copying into the expression field appends "3.0" to "2+3" rather than replacing it.
        assertEquals("2+33.0", calc.expressionField.getText().toString());
    }

    @Test
    public void draggingTheDividerResizesThePanes() {
        View divider = list.findViewById(R.id.divider);
        int height = list.detailContainer.getLayoutParams().height;
        long now = SystemClock.uptimeMillis();
        // A down at y = 100 followed by a move to y = 150 grows the detail container by the 50 px
        // moved.
        divider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        divider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 150, 0));
        assertEquals(height + 50, list.detailContainer.getLayoutParams().height);
        // A move far above the start would give a negative height, and the height is held at 0
        // instead.
        divider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, -5000, 0));
        assertEquals(0, list.detailContainer.getLayoutParams().height);
    }
}
