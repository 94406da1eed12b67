/*
 * Builds one gray vertical column: an empty top view, a centered non-clickable button inflated
 * from a layout and restyled with ButtonFontStyle, and an empty bottom view, all sized from the
 * screen density. The parallelogram screens use these columns for the symbols of a formula row,
 * and setName puts the symbol text on the button.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OperationPhy extends LinearLayout
{
	private int topMargin = 0;
	private int leftMargin = 0;
	private LinearLayout.LayoutParams layoutParams;
	Button button;
	TextView topView;
	TextView bottomView;
	public OperationPhy(Context context)
	{
		super(context);
		topView = new TextView(context);
		bottomView = new TextView(context);
		layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0); 
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(
			      Context.LAYOUT_INFLATER_SERVICE);
		button = 	(Button) inflater.inflate(R.layout.operation_button_style, null);
		// Applying the style after inflation means text attributes in ButtonFontStyle take
		// precedence over those from the inflated layout.
		button.setTextAppearance(context, R.style.ButtonFontStyle);
		button.setClickable(false);
		button.setPadding(0,0,0,0);	
		// Centering keeps a one-character symbol in the middle of the cell-wide button.
		button.setGravity(Gravity.CENTER);
		topView.setMinHeight(100);
		topView.setMaxHeight(100);
		bottomView.setMaxHeight(50);
		bottomView.setMinHeight(50);
		// cell size derived from the screen density
		int dp = (int) (getResources().getDisplayMetrics().densityDpi*0.53/2.5);
		topView.setHeight(dp*2);
		topView.setWidth(dp);
		bottomView.setMinimumHeight(dp);
		bottomView.setMinimumWidth(dp);
		LinearLayout colone = new LinearLayout(context);
		colone.setOrientation(LinearLayout.VERTICAL);
		colone.addView(topView);
		colone.addView(button);
		colone.addView(bottomView);
		colone.setBackgroundColor(Color.LTGRAY);
		addView(colone);
	}

	    public void setName(CharSequence name)
	    {
	    	button.setText(name);
	    }
}
