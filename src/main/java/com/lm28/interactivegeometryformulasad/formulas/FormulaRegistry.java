/*
 * Keeps formula entries in a static list that preserves their order and in a map for lookup by
 * key, both filled once when the class loads.
 */
package com.lm28.interactivegeometryformulasad.formulas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormulaRegistry {
    public static List entries = new ArrayList();
    public static Map entriesByKey = new HashMap();

    static {
        // formulas
        register(new FormulaEntry("1", "CONVERSION DEGREES-RADIANS"));
        register(new FormulaEntry("2", "ACCUMULATED POTENTIAL ENERGY OF A CAPACITOR "));
        register(new FormulaEntry("3", "Item 3"));
    }

    public static void clear() {
        entries.clear();
        entriesByKey.clear();
    }

    public static void register(FormulaEntry entry) {
        entries.add(entry);
        // A repeated key replaces the map entry, yet the list keeps both entries.
        entriesByKey.put(entry.key, entry);
    }
}
