/*
 * Drives each round-shape formula screen under Robolectric. A test opens the screen by its list
 * title, fills the inputs through the on-screen keypad or by setVariable, presses Solve and
 * compares the shown text. It then passes the columns and their expected values to
 * solvesEachColumn, paired by position, so both arrays must keep the same order.
 */
package com.lm28.interactivegeometryformulasad;

import static com.lm28.interactivegeometryformulasad.AppDriver.openScreen;
import static com.lm28.interactivegeometryformulasad.AppDriver.press;
import static com.lm28.interactivegeometryformulasad.AppDriver.solvesEachColumn;
import static com.lm28.interactivegeometryformulasad.AppDriver.text;
import static com.lm28.interactivegeometryformulasad.AppDriver.typeOnKeypad;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Circles, sectors and the ellipse: π is a constant column that Reset keeps. */
@RunWith(RobolectricTestRunner.class)
public class RoundGeometryTest {

    @Test
    public void circleAreaThroughTheKeypad() {
        CircleArea screen = openScreen("GEOMETRY-CIRCLE AREA");
        typeOnKeypad(screen.radiusPhy, "2");
        press(screen, "Solve");
        // This is 4π for r = 2. The expected strings are the full Double.toString text, so any
        // change in rounding or display format fails them.
        assertEquals("12.566370614359172", text(screen.areaPhy));
        press(screen, "Reset");
        // Joining the two texts checks that both columns are empty in one assertion.
        assertEquals("", text(screen.areaPhy) + text(screen.radiusPhy));
        assertEquals("3.141592653589793", text(screen.piPhy));
        solvesEachColumn(screen, new ColonePhy[]{screen.areaPhy, screen.piPhy, screen.radiusPhy}, 12.566370614359172, Math.PI, 2);
    }

    @Test
    public void circlePerimeter() {
        CirclePerimeter screen = openScreen("GEOMETRY-CIRCLE PERIMETER");
        screen.radiusPhy.setVariable(3);
        press(screen, "Solve");
        // 2π·r = 2π·3 = 6π.
        assertEquals("18.84955592153876", text(screen.perimeterPhy));
        solvesEachColumn(screen, new ColonePhy[]{screen.perimeterPhy, screen.piPhy, screen.radiusPhy}, 18.84955592153876, Math.PI, 3);
    }

    @Test
    public void circleSectorLength() {
        CircleSectorLength screen = openScreen("GEOMETRY-CIRCLE SECTOR LENGTH");
        screen.radiusVariable.setVariable(2);
        screen.angleVariable.setVariable(1.5);
        press(screen, "Solve");
        // Arc length is r·θ with θ in radians: 2 · 1.5 = 3.
        assertEquals("3.0", text(screen.lengthVariable));
        solvesEachColumn(screen, new ColonePhy[]{screen.lengthVariable, screen.radiusVariable, screen.angleVariable}, 3, 2, 1.5);
    }

    @Test
    public void circleSectorArea() {
        CircleSectorArea screen = openScreen("GEOMETRY-CIRCLE SECTOR AREA");
        screen.radiusPhy.setVariable(2);
        screen.anglePhy.setVariable(1.5);
        press(screen, "Solve");
        // Sector area is ½·r²·θ = 0.5 · 4 · 1.5 = 3, shown as "3.0" because the result is a
        // double.
        assertEquals("3.0", text(screen.areaPhy));
        solvesEachColumn(screen, new ColonePhy[]{screen.areaPhy, screen.radiusPhy, screen.anglePhy}, 3, 2, 1.5);
    }

    @Test
    public void ellipseArea() {
        EllipseArea screen = openScreen("GEOMETRY-ELLIPSE AREA");
        screen.halfLengthVariable.setVariable(2);
        screen.halfWidthVariable.setVariable(3);
        press(screen, "Solve");
        // π · 2 · 3 = 6π, the same number the circle perimeter test expects.
        assertEquals("18.84955592153876", text(screen.areaVariable));
        solvesEachColumn(screen, new ColonePhy[]{screen.areaVariable, screen.piVariable, screen.halfLengthVariable,
                screen.halfWidthVariable}, 18.84955592153876, Math.PI, 2, 3);
    }
}
