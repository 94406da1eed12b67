/*
 * Empty marker interface that declares no methods for implementers to supply.
 */
package com.lm28.interactivegeometryformulasad;

public interface LengthUnitCallback {
}
