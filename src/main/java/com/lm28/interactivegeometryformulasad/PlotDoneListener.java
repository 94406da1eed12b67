/*
 * Parses the expression field with graphbuilder's ExpressionTree and, if that gives an expression,
 * hands it to graph.plot with the current x min and x max.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.View;
import android.widget.Toast;

import com.graphbuilder.math.Expression;
import com.graphbuilder.math.ExpressionTree;

/**
 * The graph's Done: draws the typed f(x) between x min and x max.
 */
class PlotDoneListener implements View.OnClickListener {
    final GraphingMath2D graph;

    PlotDoneListener(GraphingMath2D graph) {
        this.graph = graph;
    }

    @Override
    public void onClick(View v) {
        // Any RuntimeException from parsing or plotting becomes a short toast instead of ending
        // the app.
        try {
            Expression function = ExpressionTree.parse(graph.expressionField.getText().toString());
            // A null parse result draws nothing and shows no message.
            if (function != null) {
                graph.plot.plot(function, graph.xMinColumn.getVariable(), graph.xMaxColumn.getVariable());
            }
        } catch (RuntimeException e) {
            Toast.makeText(graph.getActivity(), DoneButtonListener.ERROR_MESSAGE, Toast.LENGTH_SHORT).show();
        }
    }
}
