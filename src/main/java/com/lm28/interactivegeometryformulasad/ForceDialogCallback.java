/*
 * Empty callback type; declares nothing, so implementers carry only references.
 */
package com.lm28.interactivegeometryformulasad;

public interface ForceDialogCallback {

}
