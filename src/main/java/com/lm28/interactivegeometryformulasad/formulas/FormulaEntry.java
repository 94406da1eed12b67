/*
 * Holds a lookup key and a display title; toString yields only the title wherever the entry is
 * rendered as text.
 */
package com.lm28.interactivegeometryformulasad.formulas;

public class FormulaEntry {
    public String key;
    public String title;

    public FormulaEntry(String key, String title) {
        this.key = key;
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
