/*
 * Declares an empty public interface that NumericKeyboardDialog's constructor accepts.
 */
package com.lm28.interactivegeometryformulasad;

public interface KeypadCallback {
}
