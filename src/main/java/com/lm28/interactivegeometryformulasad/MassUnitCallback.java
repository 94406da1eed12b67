/*
 * Empty marker interface with no methods, so implementers need supply nothing.
 */
package com.lm28.interactivegeometryformulasad;

public interface MassUnitCallback {
}
