/*
 * Checks the two refusal toasts of every geometry screen through refuses. Solve with all columns
 * empty must show the screen's empty-input message. Then values its formula cannot use must show
 * the check-the-variables message. The bad values are set through a lambda typed to each screen
 * class so it can reach that screen's own column fields.
 */
package com.lm28.interactivegeometryformulasad;

import static com.lm28.interactivegeometryformulasad.AppDriver.openScreen;
import static com.lm28.interactivegeometryformulasad.AppDriver.press;
import static com.lm28.interactivegeometryformulasad.AppDriver.toast;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

/**
 * Each geometry screen's own refusals: Solve with every column empty asks for one empty
 * variable, and values that its formula cannot take ask to check them.
 */
@RunWith(RobolectricTestRunner.class)
public class GeometryMessagesTest {
    /**
     * This is the empty-input message most screens show; the polar-coordinates screen passes its
     * own instead.
     */
    static final String LEAVE_ONE = "Please leave one empty variable!";
    static final String CHECK = "Please check the variables!";

    /**
     * Both Solve presses act on the same screen object, so the bad values are set on a screen that
     * has just refused empty input.
     */
    static <T extends Fragment> void refuses(String title, String whenEmpty, Consumer<T> badValues) {
        T screen = openScreen(title);
        press(screen, "Solve");
        assertEquals(title, whenEmpty, toast());
        // Clearing the recorded toasts makes the next toast() return the second refusal rather
        // than the first one again.
        ShadowToast.reset();
        badValues.accept(screen);
        press(screen, "Solve");
        assertEquals(title, CHECK, toast());
    }

    @Test
    public void planeScreens() {
        // Each lambda leaves one column empty with values that give no valid shape. For example,
        // perimeter 8 and length 4 leave a width of 8/2 − 4 = 0. A triangle perimeter of 8 with
        // sides 4 and 5 leaves −1 for the third side.
        refuses("GEOMETRY-RECTANGLE PERIMETER", LEAVE_ONE, (RectanglePerimeter s) -> { s.P.setVariable(8); s.L.setVariable(4); });
        refuses("GEOMETRY-RECTANGLE AREA", LEAVE_ONE, (RectangleArea s) -> { s.l.setVariable(0); s.L.setVariable(4); });
        refuses("GEOMETRY-TRIANGLE PERIMETER", LEAVE_ONE, (TrianglePerimeter s) -> {
            s.perimeterVar.setVariable(8); s.sideBVar.setVariable(4); s.sideCVar.setVariable(5); });
        refuses("GEOMETRY-TRIANGLE AREA", LEAVE_ONE, (TriangleArea s) -> { s.baseVar.setVariable(0); s.heightVar.setVariable(3); });
        refuses("GEOMETRY-PARALLELOGRAM PERIMETER", LEAVE_ONE, (ParallelogramPerimeter s) -> {
            s.resultCell.setVariable(10); s.sideBCell.setVariable(5); });
        refuses("GEOMETRY-PARALLELOGRAM AREA", LEAVE_ONE, (ParallelogramArea s) -> { s.baseCell.setVariable(0); s.heightCell.setVariable(2); });
        refuses("GEOMETRY-TRAPEZOID PERIMETER", LEAVE_ONE, (TrapezoidPerimeter s) -> {
            s.sideACell.setVariable(5); s.sideBCell.setVariable(10); s.altitudeCell.setVariable(2);
            s.alphaCell.setVariable(4); s.betaCell.setVariable(1); });
        // Area 15, height 3 and top 10 leave a base of 2·15/3 − 10 = 0.
        refuses("GEOMETRY-TRAPEZOID AREA", LEAVE_ONE, (TrapezoidArea s) -> {
            s.areaCell.setVariable(15); s.heightCell.setVariable(3); s.topCell.setVariable(10); });
        // A hypotenuse equal to one side leaves 0 for the other side.
        refuses("GEOMETRY-PYTHAGOREAN THEOREM", LEAVE_ONE, (PythagoreanTheorem s) -> {
            s.hypotenuseCell.setVariable(4); s.sideBCell.setVariable(4); });
        // Coinciding points in the distance screen, and equal x values in the slope screen, are
        // both expected to be refused with the check message.
        refuses("GEOMETRY-DISTANCE BETWEEN 2 POINTS", LEAVE_ONE, (DistanceBetween2Points s) -> {
            s.x2Field.setVariable(2); s.x1Field.setVariable(2); s.y2Field.setVariable(3); s.y1Field.setVariable(3); });
        refuses("GEOMETRY-SLOPE BETWEEN 2 POINTS", LEAVE_ONE, (SlopeBetween2Points s) -> {
            s.x1Field.setVariable(2); s.x2Field.setVariable(2); s.y1Field.setVariable(1); s.y2Field.setVariable(3); });
        // This screen asks for (x,y) or (r,θ) when empty, and the origin (0,0) must then be
        // refused.
        refuses("GEOMETRY-RECTANGULAR-POLAR COORDINATES CONVERSION", "Please enter (x,y) or (r,\u03b8)!",
                (RectangularpolarCoordinatesConversion s) -> { s.xField.setVariable(0); s.yField.setVariable(0); });
    }

    @Test
    public void roundScreens() {
        // Zero or negative radii, and a sector angle of 7 with radius 2, are all expected to be
        // refused.
        refuses("GEOMETRY-CIRCLE PERIMETER", LEAVE_ONE, (CirclePerimeter s) -> s.radiusPhy.setVariable(0));
        refuses("GEOMETRY-CIRCLE AREA", LEAVE_ONE, (CircleArea s) -> s.radiusPhy.setVariable(-1));
        refuses("GEOMETRY-CIRCLE SECTOR LENGTH", LEAVE_ONE, (CircleSectorLength s) -> {
            s.radiusVariable.setVariable(2); s.angleVariable.setVariable(7); });
        refuses("GEOMETRY-CIRCLE SECTOR AREA", LEAVE_ONE, (CircleSectorArea s) -> { s.radiusPhy.setVariable(2); s.anglePhy.setVariable(7); });
        refuses("GEOMETRY-ELLIPSE AREA", LEAVE_ONE, (EllipseArea s) -> {
            s.halfLengthVariable.setVariable(0); s.halfWidthVariable.setVariable(3); });
    }

    @Test
    public void solidScreens() {
        // A negative edge, a zero radius, height or half-axis, or a negative volume all count as
        // values the formula cannot take.
        refuses("GEOMETRY-RECTANGULAR PARALLELEPIPED VOLUME", LEAVE_ONE, (RectangularParallelepipedVolume s) -> {
            s.a.setVariable(2); s.b.setVariable(3); s.c.setVariable(-1); });
        refuses("GEOMETRY-SPHERE SURFACE", LEAVE_ONE, (SphereSurface s) -> s.radiusPhy.setVariable(0));
        refuses("GEOMETRY-SPHERE VOLUME", LEAVE_ONE, (SphereVolume s) -> s.resultPhy.setVariable(-1));
        refuses("GEOMETRY-CYLINDER LATERAL SURFACE", LEAVE_ONE, (CylinderLateralSurface s) -> {
            s.radiusRow.setVariable(1); s.heightRow.setVariable(0); });
        refuses("GEOMETRY-CYLINDER VOLUME", LEAVE_ONE, (CylinderVolume s) -> { s.radiusVariable.setVariable(0); s.heightVariable.setVariable(3); });
        refuses("GEOMETRY-CONE VOLUME", LEAVE_ONE, (ConeVolume s) -> { s.radiusVariable.setVariable(0); s.heightVariable.setVariable(3); });
        refuses("GEOMETRY-PYRAMID VOLUME", LEAVE_ONE, (PyramidVolume s) -> { s.baseAreaCell.setVariable(6); s.heightCell.setVariable(0); });
        refuses("GEOMETRY-ELLIPSOID VOLUME", LEAVE_ONE, (EllipsoidVolume s) -> {
            s.halfLengthVariable.setVariable(0); s.halfAltitudeVariable.setVariable(2); s.halfWidthVariable.setVariable(3); });
    }
}
