/*
 * Class with no fields or methods; it holds neither state nor behaviour.
 */
package com.lm28.interactivegeometryformulasad;

class EmptyHelper
{
}
