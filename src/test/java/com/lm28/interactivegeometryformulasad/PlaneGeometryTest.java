/*
 * Checks the plane-geometry screens by filling all but one column, pressing Solve and comparing
 * the filled column's text, which is the Double.toString of the result. Most tests then call
 * solvesEachColumn with the columns and their expected values in the same order, one number per
 * column. The distance, slope and polar screens are checked by hand. The distance screen must
 * choose between two answers, a level slope fixes no x, and the polar screen fills two columns at
 * once.
 */
package com.lm28.interactivegeometryformulasad;

import static com.lm28.interactivegeometryformulasad.AppDriver.openScreen;
import static com.lm28.interactivegeometryformulasad.AppDriver.press;
import static com.lm28.interactivegeometryformulasad.AppDriver.solvesEachColumn;
import static com.lm28.interactivegeometryformulasad.AppDriver.text;
import static com.lm28.interactivegeometryformulasad.AppDriver.toast;
import static com.lm28.interactivegeometryformulasad.AppDriver.typeOnKeypad;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rectangles, triangles, parallelograms, trapezoids, Pythagoras, and points in the plane. */
@RunWith(RobolectricTestRunner.class)
public class PlaneGeometryTest {

    @Test
    public void rectanglePerimeterThroughTheKeypad() {
        RectanglePerimeter screen = openScreen("GEOMETRY-RECTANGLE PERIMETER");
        // The values are typed on the keypad rather than set, so the keypad path is covered too;
        // 2·(3 + 4) gives 14.
        typeOnKeypad(screen.l, "3");
        typeOnKeypad(screen.L, "4");
        press(screen, "Solve");
        assertEquals("14.0", text(screen.P));
        // Reset must empty all three columns, which the joined text being empty proves.
        press(screen, "Reset");
        assertEquals("", text(screen.P) + text(screen.l) + text(screen.L));
        solvesEachColumn(screen, new ColonePhy[]{screen.P, screen.l, screen.L}, 14, 3, 4);
    }

    @Test
    public void rectangleArea() {
        RectangleArea screen = openScreen("GEOMETRY-RECTANGLE AREA");
        screen.l.setVariable(3);
        screen.L.setVariable(4);
        press(screen, "Solve");
        assertEquals("12.0", text(screen.a));
        solvesEachColumn(screen, new ColonePhy[]{screen.a, screen.l, screen.L}, 12, 3, 4);
    }

    @Test
    public void trianglePerimeter() {
        TrianglePerimeter screen = openScreen("GEOMETRY-TRIANGLE PERIMETER");
        screen.sideAVar.setVariable(3);
        screen.sideBVar.setVariable(4);
        screen.sideCVar.setVariable(5);
        press(screen, "Solve");
        assertEquals("12.0", text(screen.perimeterVar));
        solvesEachColumn(screen, new ColonePhy[]{screen.perimeterVar, screen.sideAVar, screen.sideBVar, screen.sideCVar}, 12, 3, 4, 5);
    }

    @Test
    public void triangleArea() {
        TriangleArea screen = openScreen("GEOMETRY-TRIANGLE AREA");
        screen.baseVar.setVariable(4);
        screen.heightVar.setVariable(3);
        // 4 · 3 / 2 = 6.
        press(screen, "Solve");
        assertEquals("6.0", text(screen.areaVar));
        solvesEachColumn(screen, new ColonePhy[]{screen.areaVar, screen.baseVar, screen.heightVar}, 6, 4, 3);
    }

    @Test
    public void parallelogramPerimeter() {
        ParallelogramPerimeter screen = openScreen("GEOMETRY-PARALLELOGRAM PERIMETER");
        screen.sideACell.setVariable(3);
        screen.sideBCell.setVariable(5);
        press(screen, "Solve");
        assertEquals("16.0", text(screen.resultCell));
        solvesEachColumn(screen, new ColonePhy[]{screen.resultCell, screen.sideACell, screen.sideBCell}, 16, 3, 5);
    }

    @Test
    public void parallelogramArea() {
        ParallelogramArea screen = openScreen("GEOMETRY-PARALLELOGRAM AREA");
        screen.baseCell.setVariable(4);
        screen.heightCell.setVariable(2.5);
        press(screen, "Solve");
        // 4 · 2.5 = 10.
        assertEquals("10.0", text(screen.resultCell));
        solvesEachColumn(screen, new ColonePhy[]{screen.resultCell, screen.baseCell, screen.heightCell}, 10, 4, 2.5);
    }

    @Test
    public void trapezoidPerimeter() {
        TrapezoidPerimeter screen = openScreen("GEOMETRY-TRAPEZOID PERIMETER");
        screen.sideACell.setVariable(5);
        screen.sideBCell.setVariable(10);
        screen.altitudeCell.setVariable(2);
        screen.alphaCell.setVariable(1);
        screen.betaCell.setVariable(1);
        press(screen, "Solve");
        // With both angles 1, the expected text equals 5 + 10 + 2/sin 1 + 2/sin 1, which is about
        // 15 + 4.7536.
        assertEquals("19.753580423112485", text(screen.perimeterCell));
        solvesEachColumn(screen, new ColonePhy[]{screen.perimeterCell, screen.sideACell, screen.sideBCell,
                screen.altitudeCell, screen.alphaCell, screen.betaCell}, 19.753580423112485, 5, 10, 2, 1, 1);
    }

    @Test
    public void trapezoidArea() {
        TrapezoidArea screen = openScreen("GEOMETRY-TRAPEZOID AREA");
        screen.heightCell.setVariable(3);
        screen.baseCell.setVariable(6);
        screen.topCell.setVariable(4);
        press(screen, "Solve");
        // (6 + 4) / 2 · 3 = 15.
        assertEquals("15.0", text(screen.areaCell));
        solvesEachColumn(screen, new ColonePhy[]{screen.areaCell, screen.heightCell, screen.baseCell, screen.topCell}, 15, 3, 6, 4);
    }

    @Test
    public void pythagoreanTheorem() {
        PythagoreanTheorem screen = openScreen("GEOMETRY-PYTHAGOREAN THEOREM");
        screen.sideACell.setVariable(3);
        screen.sideBCell.setVariable(4);
        press(screen, "Solve");
        // √(3² + 4²) = 5.
        assertEquals("5.0", text(screen.hypotenuseCell));
        solvesEachColumn(screen, new ColonePhy[]{screen.hypotenuseCell, screen.sideACell, screen.sideBCell}, 5, 3, 4);
    }

    @Test
    public void distanceBetweenTwoPoints() {
        DistanceBetween2Points screen = openScreen("GEOMETRY-DISTANCE BETWEEN 2 POINTS");
        // x1 was never set: its value 0 is below x2, so it is placed left of x2.
        screen.distanceField.setVariable(5);
        screen.x2Field.setVariable(4);
        screen.y2Field.setVariable(5);
        screen.y1Field.setVariable(1);
        press(screen, "Solve");
        // Distance 5 with Δy = 5 − 1 = 4 leaves |x2 − x1| = 3, so x1 is 4 − 3 = 1 rather than 7.
        assertEquals("1.0", text(screen.x1Field));
        // Clearing the distance and solving again must recover 5 from the points (1,1) and (4,5).
        screen.distanceField.clearValue();
        press(screen, "Solve");
        assertEquals("5.0", text(screen.distanceField));
    }

    @Test
    public void slopeBetweenTwoPoints() {
        SlopeBetween2Points screen = openScreen("GEOMETRY-SLOPE BETWEEN 2 POINTS");
        screen.x1Field.setVariable(1);
        screen.y1Field.setVariable(1);
        screen.x2Field.setVariable(3);
        screen.y2Field.setVariable(3);
        press(screen, "Solve");
        // atan((3 − 1)/(3 − 1)) = atan 1 = π/4.
        assertEquals("0.7853981633974483", text(screen.alphaField));
        solvesEachColumn(screen, new ColonePhy[]{screen.alphaField, screen.x1Field, screen.y1Field, screen.x2Field, screen.y2Field},
                Math.PI / 4, 1, 1, 3, 3);
        // A level line (alpha 0) fixes no x: solving x1 or x2 is refused.
        for (ColonePhy x : new ColonePhy[]{screen.x1Field, screen.x2Field}) {
            // Every value is set again on each pass, so both cases start from the same level line
            // (y1 = y2 = 3, alpha 0) with only the chosen x cleared.
            screen.alphaField.setVariable(0);
            screen.x1Field.setVariable(1);
            screen.x2Field.setVariable(3);
            screen.y1Field.setVariable(3);
            screen.y2Field.setVariable(3);
            x.clearValue();
            press(screen, "Solve");
            assertEquals(GeometryMessagesTest.CHECK, toast());
            // The refusal must also leave the cleared x empty.
            assertEquals("", text(x));
        }
    }

    @Test
    public void rectangularPolarCoordinates() {
        RectangularpolarCoordinatesConversion screen = openScreen("GEOMETRY-RECTANGULAR-POLAR COORDINATES CONVERSION");
        screen.xField.setVariable(3);
        screen.yField.setVariable(4);
        press(screen, "Solve");
        // r = √(9 + 16) = 5, and θ = atan2(4, 3) in radians.
        assertEquals("5.0", text(screen.rField));
        assertEquals("0.9272952180016122", text(screen.thetaField));
        // After Reset the backward direction is checked, and the 1e-9 tolerance allows for
        // rounding in 5·cos θ and 5·sin θ.
        press(screen, "Reset");
        screen.rField.setVariable(5);
        screen.thetaField.setVariable(0.9272952180016122);
        press(screen, "Solve");
        assertEquals(3, screen.xField.getVariable(), 1e-9);
        assertEquals(4, screen.yField.getVariable(), 1e-9);
    }
}
