/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lm28.interactivegeometryformulasad;

class EmptyPlaceholder {
}
