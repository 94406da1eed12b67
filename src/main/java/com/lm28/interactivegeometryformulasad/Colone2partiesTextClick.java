/*
 * Adds nothing to its parent; it is a separate type only so the text view has its own handler.
 */
package com.lm28.interactivegeometryformulasad;

/**
 * A tap on the column's value opens the keypad too.
 */
class Colone2partiesTextClick extends Colone2partiesButtonClick {
    Colone2partiesTextClick(Colone2parties owner) {
        super(owner);
    }
}
