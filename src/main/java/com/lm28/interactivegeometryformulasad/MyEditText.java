/*
 * A plain EditText; its only constructor takes an AttributeSet, as layout inflation needs.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The calculator's expression field; the activities copy from and paste into it.
 */
public class MyEditText extends EditText {
    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
