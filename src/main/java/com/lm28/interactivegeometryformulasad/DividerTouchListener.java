/*
 * Reads and writes the activity's shared touchX and touchY, using the previous event's raw
 * position to turn each move into a change of height.
 */
package com.lm28.interactivegeometryformulasad;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dragging the divider between the two stacked detail panes moves it up or down: the first pane,
 * which has a fixed height, takes the new height and the second fills the rest.
 */
class DividerTouchListener implements View.OnTouchListener {
    final formulaListActivity activity;

    DividerTouchListener(formulaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View divider, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ViewGroup.LayoutParams params = activity.detailContainer.getLayoutParams();
            // Raw screen coordinates are used because the divider itself moves under the finger;
            // e.g. height 300, last Y 500, now Y 520 gives 320.
            int height = params.height + (int) (event.getRawY() - activity.touchY);
            int maxHeight = ((View) activity.detailContainer.getParent()).getHeight() - divider.getHeight();
            // Clamped to between 0 and the parent's height minus the divider's, so the divider
            // stays inside its parent.
            params.height = Math.max(0, Math.min(height, maxHeight));
            activity.detailContainer.setLayoutParams(params);
        }
        // Recorded on every event, including the first touch, so the first move is measured from
        // where the finger landed.
        activity.touchX = event.getRawX();
        activity.touchY = event.getRawY();
        return true;
    }
}
