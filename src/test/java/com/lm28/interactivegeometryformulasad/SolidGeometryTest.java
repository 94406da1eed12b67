/*
 * Checks the solid-figure formula screens under Robolectric. Each test opens a screen by its list
 * title, sets inputs by setVariable or the keypad, presses Solve and compares the result text. It
 * then gives solvesEachColumn the columns with the values each should solve back to, in matching
 * order. For the round solids, π is a column of its own in those arrays and gets Math.PI as its
 * value.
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

/** Volumes and surfaces of solids. */
@RunWith(RobolectricTestRunner.class)
public class SolidGeometryTest {

    @Test
    public void rectangularParallelepipedVolume() {
        RectangularParallelepipedVolume screen = openScreen("GEOMETRY-RECTANGULAR PARALLELEPIPED VOLUME");
        screen.a.setVariable(2);
        screen.b.setVariable(3);
        screen.c.setVariable(4);
        press(screen, "Solve");
        // a·b·c = 2·3·4 = 24, shown as "24.0" because the result is displayed as a double.
        assertEquals("24.0", text(screen.V));
        // Array order sets which expected value belongs to which column, so V pairs with 24 and a,
        // b, c with 2, 3, 4.
        solvesEachColumn(screen, new ColonePhy[]{screen.V, screen.a, screen.b, screen.c}, 24, 2, 3, 4);
    }

    @Test
    public void sphereSurfaceThroughTheKeypad() {
        SphereSurface screen = openScreen("GEOMETRY-SPHERE SURFACE");
        typeOnKeypad(screen.radiusPhy, "2");
        press(screen, "Solve");
        // Surface is 4πr² = 16π for r = 2. The string must match Double.toString exactly.
        assertEquals("50.26548245743669", text(screen.resultPhy));
        press(screen, "Reset");
        // Reset empties both result and radius, and joining the texts checks both at once.
        assertEquals("", text(screen.resultPhy) + text(screen.radiusPhy));
        // π is a fixed column, so after Reset it still shows Math.PI in full.
        assertEquals("3.141592653589793", text(screen.piPhy));
        solvesEachColumn(screen, new ColonePhy[]{screen.resultPhy, screen.piPhy, screen.radiusPhy}, 50.26548245743669, Math.PI, 2);
    }

    @Test
    public void sphereVolume() {
        SphereVolume screen = openScreen("GEOMETRY-SPHERE VOLUME");
        // The radius is set directly here, which skips the keypad path used in the surface test.
        screen.radiusPhy.setVariable(3);
        press(screen, "Solve");
        // 4/3·π·3³ = 36π.
        assertEquals("113.09733552923255", text(screen.resultPhy));
        solvesEachColumn(screen, new ColonePhy[]{screen.resultPhy, screen.piPhy, screen.radiusPhy}, 113.09733552923255, Math.PI, 3);
    }

    @Test
    public void cylinderLateralSurface() {
        CylinderLateralSurface screen = openScreen("GEOMETRY-CYLINDER LATERAL SURFACE");
        screen.radiusRow.setVariable(1);
        screen.heightRow.setVariable(2);
        press(screen, "Solve");
        // Lateral surface is 2π·r·h = 2π·1·2 = 4π, the same number as the area of a circle of
        // radius 2.
        assertEquals("12.566370614359172", text(screen.surfaceRow));
        solvesEachColumn(screen, new ColonePhy[]{screen.surfaceRow, screen.piRow, screen.radiusRow, screen.heightRow},
                12.566370614359172, Math.PI, 1, 2);
    }

    @Test
    public void cylinderVolume() {
        CylinderVolume screen = openScreen("GEOMETRY-CYLINDER VOLUME");
        screen.radiusVariable.setVariable(2);
        screen.heightVariable.setVariable(3);
        press(screen, "Solve");
        // π·r²·h = π·4·3 = 12π.
        assertEquals("37.69911184307752", text(screen.volumeVariable));
        solvesEachColumn(screen, new ColonePhy[]{screen.volumeVariable, screen.piVariable, screen.radiusVariable, screen.heightVariable},
                37.69911184307752, Math.PI, 2, 3);
    }

    @Test
    public void coneVolume() {
        ConeVolume screen = openScreen("GEOMETRY-CONE VOLUME");
        screen.radiusVariable.setVariable(1);
        screen.heightVariable.setVariable(3);
        press(screen, "Solve");
        // 1/3·π·1²·3 = π, so the volume and the π column both expect Math.PI in solvesEachColumn.
        assertEquals("3.141592653589793", text(screen.volumeVariable));
        solvesEachColumn(screen, new ColonePhy[]{screen.volumeVariable, screen.piVariable, screen.radiusVariable,
                screen.heightVariable}, Math.PI, Math.PI, 1, 3);
    }

    @Test
    public void pyramidVolume() {
        PyramidVolume screen = openScreen("GEOMETRY-PYRAMID VOLUME");
        screen.baseAreaCell.setVariable(6);
        screen.heightCell.setVariable(5);
        press(screen, "Solve");
        // 1/3 · base area · height = 6·5/3 = 10, shown as "10.0".
        assertEquals("10.0", text(screen.volumeCell));
        solvesEachColumn(screen, new ColonePhy[]{screen.volumeCell, screen.baseAreaCell, screen.heightCell}, 10, 6, 5);
    }

    @Test
    public void ellipsoidVolume() {
        EllipsoidVolume screen = openScreen("GEOMETRY-ELLIPSOID VOLUME");
        screen.halfLengthVariable.setVariable(1);
        screen.halfAltitudeVariable.setVariable(2);
        screen.halfWidthVariable.setVariable(3);
        press(screen, "Solve");
        // 4/3·π·1·2·3 = 8π.
        assertEquals("25.132741228718345", text(screen.volumeVariable));
        solvesEachColumn(screen, new ColonePhy[]{screen.volumeVariable, screen.piVariable, screen.halfLengthVariable,
                screen.halfAltitudeVariable, screen.halfWidthVariable}, 25.132741228718345, Math.PI, 1, 2, 3);
    }
}
