/*
 * Drives each unit-conversion screen through the shared converts helper. The helper opens the
 * screen by its list title and picks a unit in each column's dialog. It then types a value on the
 * keypad, presses Solve and checks the second column's text. Next it checks that Reset empties
 * both columns but keeps the units, and finally it solves backwards from the second column alone.
 * The column pair is passed in as a lambda because each screen names its two ColonePhy fields
 * differently. The degrees-radians screen has no units and is driven by hand, while refuses checks
 * the toast each screen shows when Solve finds nothing to work on.
 */
package com.lm28.interactivegeometryformulasad;

import static com.lm28.interactivegeometryformulasad.AppDriver.openScreen;
import static com.lm28.interactivegeometryformulasad.AppDriver.pickUnit;
import static com.lm28.interactivegeometryformulasad.AppDriver.press;
import static com.lm28.interactivegeometryformulasad.AppDriver.text;
import static com.lm28.interactivegeometryformulasad.AppDriver.toast;
import static com.lm28.interactivegeometryformulasad.AppDriver.typeOnKeypad;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Function;

/**
 * Each conversion screen: units picked in its dialogs, a value typed on the keypad, Solve fills
 * the other column; Reset empties both and keeps the units; Solve on the second value alone
 * fills the first.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversionsTest {

    /**
     * The method is generic over the fragment type so the lambda can read that screen's own field
     * names, and the title doubles as every assertion's message so a failure names the screen.
     * expected is the exact Double.toString text of the result; for example, 1 kWh gives
     * "3600000.0" J.
     */
    static <T extends Fragment> void converts(String title, Function<T, ColonePhy[]> columns, String unit1, String unit2,
                                              String typed, String expected) {
        T screen = openScreen(title);
        ColonePhy first = columns.apply(screen)[0];
        ColonePhy second = columns.apply(screen)[1];
        pickUnit(first, unit1);
        pickUnit(second, unit2);
        typeOnKeypad(first, typed);
        press(screen, "Solve");
        assertEquals(title, expected, text(second));
        // The units are read before Reset so the later assertion can prove Reset left them
        // unchanged, and joining both compares the pair in one check.
        String units = first.getUnite() + second.getUnite();
        press(screen, "Reset");
        // The two texts joined must be empty, so neither column may keep a value after Reset.
        assertEquals(title, "", text(first) + text(second));
        assertEquals(title, units, first.getUnite() + second.getUnite());
        // The first column is empty after Reset, so this Solve must convert backwards. The 1e-9
        // tolerance absorbs rounding, since 0.90718474 kg turned back into pounds need not give
        // exactly 2.0.
        second.setVariable(Double.parseDouble(expected));
        press(screen, "Solve");
        assertEquals(title, Double.parseDouble(typed), first.getVariable(), 1e-9);
    }

    @Test
    public void energy() {
        converts("CONVERSION-ENERGY", (ConversionEnergy s) -> new ColonePhy[]{s.firstQuantity, s.secondQuantity},
                "kWh", "J", "1", "3600000.0");
    }

    @Test
    public void mass() {
        // Two pounds at 0.45359237 kg each is 0.90718474 kg.
        converts("CONVERSION-MASS", (ConversionMass s) -> new ColonePhy[]{s.firstPanel, s.secondPanel},
                "pound", "kg(103g)", "2", "0.90718474");
    }

    @Test
    public void atomicMassUnitIsTheTablesValue() {
        // The expected text is the Double.toString form, which switches to E notation for a value
        // this small.
        converts("CONVERSION-MASS", (ConversionMass s) -> new ColonePhy[]{s.firstPanel, s.secondPanel},
                "u (a.m.u.)", "g", "1", "1.66E-24");
    }

    @Test
    public void volume() {
        converts("CONVERSION-VOLUME", (ConversionVolume s) -> new ColonePhy[]{s.volumeIn, s.volumeOut},
                "m3", "dm3", "2", "2000.0");
    }

    @Test
    public void area() {
        converts("CONVERSION-AREA", (ConversionArea s) -> new ColonePhy[]{s.firstQuantity, s.secondQuantity},
                "acre", "m2", "1", "4046.8564224");
    }

    @Test
    public void length() {
        converts("CONVERSION-LENGTH", (ConversionLength s) -> new ColonePhy[]{s.firstPanel, s.secondPanel},
                "mile(ter)", "km(103m)", "1", "1.609344");
    }

    @Test
    public void force() {
        // Two kgf at 9.80665 N each gives 19.6133 N.
        converts("CONVERSION-FORCE", (ConversionForce s) -> new ColonePhy[]{s.firstPanel, s.secondPanel},
                "kgf", "N", "2", "19.6133");
    }

    @Test
    public void power() {
        // Two electrical horsepower at 746 W each gives 1492 W.
        converts("CONVERSION-POWER", (ConversionPower s) -> new ColonePhy[]{s.firstValue, s.secondValue},
                "hp(E)", "W", "2", "1492.0");
    }

    @Test
    public void pressure() {
        converts("CONVERSION-PRESSURE", (ConversionPressure s) -> new ColonePhy[]{s.firstValue, s.secondValue},
                "bar", "hPa", "1", "1000.0");
    }

    @Test
    public void timeSolvesAndResetsWithTheirOwnButtons() {
        converts("CONVERSION-TIME", (ConversionTime s) -> new ColonePhy[]{s.firstValue, s.secondValue},
                "h", "min", "2", "120.0");
    }

    @Test
    public void degreesRadians() {
        // There are no unit dialogs here, because the two fields are fixed to degrees and radians.
        // 180 must give π, and 1 rad must give 180/π, both in full Double.toString precision.
        // Reset runs first so the degrees field is empty for the backward Solve.
        ConversionDegreesradians screen = openScreen("CONVERSION DEGREES-RADIANS");
        typeOnKeypad(screen.degreesField, "180");
        press(screen, "Solve");
        assertEquals("3.141592653589793", text(screen.radiansField));
        press(screen, "Reset");
        screen.radiansField.setVariable(1);
        press(screen, "Solve");
        assertEquals("57.29577951308232", text(screen.degreesField));
    }

    /**
     * Each call opens a fresh screen, so Solve sees every column empty and no units picked.
     */
    static void refuses(String title, String message) {
        press(openScreen(title), "Solve");
        assertEquals(title, message, toast());
    }

    @Test
    public void solveWithoutValueOrUnitsGivesEachScreensMessage() {
        refuses("CONVERSION-ENERGY", "Please leave one empty energy value and choose the units!");
        refuses("CONVERSION-MASS", "Please leave one empty length and choose the units!");
        refuses("CONVERSION-VOLUME", "Please leave one empty volume value and choose the units!");
        refuses("CONVERSION-AREA", "Please leave one empty area value and choose the units!");
        refuses("CONVERSION-LENGTH", "Please leave one empty length and choose the units!");
        refuses("CONVERSION-FORCE", "Please leave one empty force variable and choose the units!");
        refuses("CONVERSION-POWER", "Please leave one empty power variable and choose the units!");
        refuses("CONVERSION-PRESSURE", "Please leave one empty pressure variable and choose the units!");
        refuses("CONVERSION-TIME", "Please leave one empty time variable and choose the units!");
        refuses("CONVERSION DEGREES-RADIANS", "Please leave one empty variable!");
    }
}
