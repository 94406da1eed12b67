/*
 * Turns the sphere surface screen into a volume screen: the constructor relabels it, and the two
 * overrides give V from r and r from V.
 */
package com.lm28.interactivegeometryformulasad;

/**
 * V = 4 * π * r³ / 3, on the sphere surface's screen.
 */
public class SphereVolume extends SphereSurface {

    public SphereVolume() {
        title = "SPHERE VOLUME";
        resultName = "V";
        resultUnit = "m\u00b3";
        closingOperators = new String[]{"\u00b3", "/", "3"};
        legend = "V:VOLUME  PI:const  r:Radius";
    }

    @Override
    double result(double pi, double radius) {
        return 4 * pi * radius * radius * radius / 3;
    }

    @Override
    double radius(double pi, double result) {
        // Example: V = 32π/3 gives 3V/(4π) = 8, so r = cbrt(8) = 2.
        return Math.cbrt(3 * result / (4 * pi));
    }
}
