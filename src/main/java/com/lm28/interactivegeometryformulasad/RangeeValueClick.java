/*
 * Adds no behaviour of its own; the same toast appears whichever of the row's two views is tapped.
 */
package com.lm28.interactivegeometryformulasad;

/**
 * A tap on the row's value does what a tap on its name does.
 */
class RangeeValueClick extends RangeeNameClick {
    RangeeValueClick(RangeeFonction owner) {
        super(owner);
    }
}
