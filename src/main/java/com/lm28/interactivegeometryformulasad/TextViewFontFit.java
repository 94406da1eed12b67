/*
 * Recomputes the text size whenever the text or the view width changes, always scaling from the
 * largest size the caller set. maxTextSize keeps that size, so repeated fits never shrink an
 * already shrunk size further.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A TextView that shrinks its text size, when the text is wider than the view, so that the whole
 * text fits on one line. Text that fits is shown at the size last set.
 */
public class TextViewFontFit extends TextView {
    /**
     * Size in pixels from the theme or the caller's last setTextSize; it is the ceiling for every
     * fit.
     */
    private float maxTextSize;

    public TextViewFontFit(Context context) {
        super(context);
        maxTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Only the caller's sizes pass through here, because fitText calls super directly and so
        // never overwrites the ceiling with a shrunk size.
        maxTextSize = getTextSize();
    }

    private void fitText(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        String text = getText().toString();
        // Before layout the width is 0, and empty text has no width to measure, so the current
        // size is left unchanged.
        if (available <= 0 || text.length() == 0) {
            return;
        }
        // The measuring is done on a copy set to the ceiling, so the view's own paint, possibly
        // already shrunk, is not touched.
        Paint paint = new Paint(getPaint());
        paint.setTextSize(maxTextSize);
        // Text width grows in proportion to size: ceiling 40px, text 500px wide at 40px and 300px
        // available gives floor(24) = 24px, while text that already fits keeps 40px.
        float size = Math.min(maxTextSize, (float) Math.floor(maxTextSize * available / paint.measureText(text)));
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        // getWidth is 0 before the first layout, so text set that early is fitted later by
        // onSizeChanged.
        fitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitText(w);
    }
}
