/*
 * Reuses the ScientificCalc keyboard as the f(x) input and stacks below it an x min and x max
 * column pair, the f(x)= value row and a FunctionPlot, all inside one CustomScrollView. Done is
 * rewired to PlotDoneListener, which reads the range columns and the expression field through this
 * fragment's package-visible fields and draws on plot.
 */
package com.lm28.interactivegeometryformulasad;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The calculator's keys type f(x); Done draws it between x min and x max, and touching the plot
 * shows f at that x in the f(x)= row.
 */
public class GraphingMath2D extends ScientificCalc {
    CustomScrollView page;
    Colone2parties xMinColumn;
    Colone2parties xMaxColumn;
    FunctionPlot plot;
    RangeeFonction valueRow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View keyboardLayout = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView, which supplies keyboardLayout; setOnClickListener
        // replaces any listener Done already had, so Done now plots.
        doneButton.setOnClickListener(new PlotDoneListener(this));

        xMinColumn = new Colone2parties(getActivity());
        xMinColumn.setName("x min");
        // The default range is -10 to 10 until the user edits the columns; PlotDoneListener reads
        // both again on every Done.
        xMinColumn.setVariable(-10);
        xMaxColumn = new Colone2parties(getActivity());
        xMaxColumn.setName("x max");
        xMaxColumn.setVariable(10);
        valueRow = new RangeeFonction(getActivity());
        valueRow.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        LinearLayout rangeLayout = new LinearLayout(getActivity());
        rangeLayout.addView(xMinColumn);
        rangeLayout.addView(xMaxColumn);
        rangeLayout.addView(valueRow);

        plot = new FunctionPlot(this);
        LinearLayout contentLayout = new LinearLayout(getActivity());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.addView(keyboardLayout);
        contentLayout.addView(rangeLayout);
        // Height is densityDpi * 2 pixels, about two inches on screen: at 320 dpi the plot is 640
        // px tall and spans the full width.
        contentLayout.addView(plot, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().densityDpi * 2));
        page = new CustomScrollView(getActivity());
        page.addView(contentLayout);
        return page;
    }
}
