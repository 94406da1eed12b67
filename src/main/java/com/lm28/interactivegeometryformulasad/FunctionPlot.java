/*
 * plot() samples the expression at evenly spaced x values and fits the y range to the finite
 * samples; onDraw maps both ranges linearly onto the view; onTouchEvent reuses valueAt for the x
 * under the finger. Shared state is the VarMap's x and the fields that plot() sets together at its
 * end. Until plot() first succeeds, ys is null, so nothing is drawn and touches only toggle
 * scrolling.
 */
package com.lm28.interactivegeometryformulasad;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.graphbuilder.math.Expression;
import com.graphbuilder.math.FuncMap;
import com.graphbuilder.math.VarMap;

/**
 * Draws y = f(x) over [xMin, xMax] with its axes, the curve broken where f has no finite value.
 * While a finger is on it, the page does not scroll and the graph's f(x)= row shows f there.
 */
class FunctionPlot extends View {
    /**
     * Number of intervals; 201 samples are taken, so x steps by (xMax - xMin) / 200.
     */
    static final int POINTS = 200;
    final GraphingMath2D graph;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final VarMap variables = new VarMap(false);
    final FuncMap functions = DoneButtonListener.functions();
    Expression function;
    double xMin, xMax, yMin, yMax;
    double[] ys;

    FunctionPlot(GraphingMath2D graph) {
        super(graph.getActivity());
        this.graph = graph;
        setBackgroundColor(Color.WHITE);
        paint.setStrokeWidth(3);
    }

    /**
     * Values such as the infinity from dividing by zero count as gaps.
     */
    static boolean finite(double value) {
        return !Double.isInfinite(value) && !Double.isNaN(value);
    }

    double valueAt(Expression f, double x) {
        // Sets x on the shared map before each eval, so the last call leaves its x there.
        variables.setValue("x", x);
        return f.eval(variables, functions);
    }

    /**
     * Samples f; an f that cannot be evaluated throws before anything changes.
     */
    void plot(Expression newFunction, double newXMin, double newXMax) {
        double[] values = new double[POINTS + 1];
        double low = Double.POSITIVE_INFINITY, high = Double.NEGATIVE_INFINITY;
        for (int i = 0; i <= POINTS; i++) {
            // e.g. xMin -10 and xMax 10: i = 50 gives x = -10 + 20*50/200 = -5.
            values[i] = valueAt(newFunction, newXMin + (newXMax - newXMin) * i / POINTS);
            if (finite(values[i])) {
                low = Math.min(low, values[i]);
                high = Math.max(high, values[i]);
            }
        }
        // No finite sample at all: fall back to [-1, 1] so the scale stays finite.
        if (low > high) {
            low = -1;
            high = 1;
        } else if (low == high) {
            low -= 1;
            high += 1;
        }
        function = newFunction;
        xMin = newXMin;
        xMax = newXMax;
        yMin = low;
        yMax = high;
        ys = values;
        invalidate();
    }

    /**
     * Linear map from xMin at the left edge to xMax at the right; e.g. range [-10, 10] on a 400 px
     * view puts x = 0 at 200.
     */
    float screenX(double x) {
        return (float) ((x - xMin) / (xMax - xMin) * getWidth());
    }

    /**
     * Flipped because screen y grows downward: yMax maps to 0 and yMin to the bottom edge.
     */
    float screenY(double y) {
        return (float) ((yMax - y) / (yMax - yMin) * getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ys == null) {
            return;
        }
        paint.setColor(Color.GRAY);
        // Axes at y = 0 and x = 0; when 0 lies outside a range the line falls off the view and the
        // canvas clips it.
        canvas.drawLine(0, screenY(0), getWidth(), screenY(0), paint);
        canvas.drawLine(screenX(0), 0, screenX(0), getHeight(), paint);
        paint.setColor(Color.BLUE);
        for (int i = 1; i <= POINTS; i++) {
            // Only neighbouring samples that are both finite are joined, which breaks the curve at
            // gaps.
            if (finite(ys[i - 1]) && finite(ys[i])) {
                canvas.drawLine(screenX(xMin + (xMax - xMin) * (i - 1) / POINTS), screenY(ys[i - 1]),
                        screenX(xMin + (xMax - xMin) * i / POINTS), screenY(ys[i]), paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Any action other than up or cancel, including down and move, counts as a finger on the
        // view.
        boolean fingerDown = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        graph.page.setScrollingEnabled(!fingerDown);
        if (fingerDown && ys != null) {
            // Inverse of screenX; e.g. a touch at half the width reads f((xMin + xMax) / 2).
            graph.valueRow.setVariable(valueAt(function, xMin + (xMax - xMin) * event.getX() / getWidth()));
        }
        // Returning true keeps move events coming after the first touch.
        return true;
    }
}
