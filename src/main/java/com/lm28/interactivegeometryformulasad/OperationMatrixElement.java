/*
 * Builds a gray vertical column with an empty label view stacked above a non-clickable button
 * inflated from a layout resource, with both sized from the screen density. setName writes the
 * caller's text onto the button.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OperationMatrixElement extends LinearLayout
{
	private int topMargin = 0;
	private int leftMargin = 0;
	private LinearLayout.LayoutParams layoutParams;
	Button button;
	TextView labelView;
	public OperationMatrixElement(Context context)
	{
		super(context);
		labelView = new TextView(context);
		layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0); 
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(
			      Context.LAYOUT_INFLATER_SERVICE);
		button = 	(Button) inflater.inflate(R.layout.operation_button_style_any_matrix, null);
		// The button only displays text, and the zero padding leaves its whole area to that text.
		button.setClickable(false);
		button.setPadding(0,0,0,0);	
		labelView.setMinHeight(100);
		labelView.setMaxHeight(100);
		// cell size derived from the screen density
		int dp = (int) (getResources().getDisplayMetrics().densityDpi*0.53/2.5);
		// setHeight fixes the label at exactly dp*2 pixels, which replaces the 100-pixel bounds
		// set just above.
		labelView.setHeight(dp*2);
		labelView.setWidth(dp);
		button.setMinimumWidth(dp);
		button.setMinimumHeight(dp);
	
		LinearLayout colone = new LinearLayout(context);
		colone.setOrientation(LinearLayout.VERTICAL);
		colone.addView(labelView);
		colone.addView(button);
		colone.setBackgroundColor(Color.LTGRAY);
		addView(colone);
		
	}
	 private void setColoneBackgroundColor(int color) 
	 {
		 labelView.setBackgroundColor(color);
	 }

	    public void setName(String name)
	    {
	    	button.setText(name);
	    }
}
