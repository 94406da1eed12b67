/*
 * A plain TextView with only the Context constructor, so it is built in code rather than inflated
 * from XML.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.Context;
import android.widget.TextView;

/**
 * A text result that the tablet's copy can take a value from.
 */
public class MyTextView extends TextView {
    public MyTextView(Context context) {
        super(context);
    }
}
