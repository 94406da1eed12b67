package com.lm28.interactivegeometryformulasad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** Die Klasse, die die Ausgänge der Fragmente mit den Linearlayouts verbindet. Sie enthält
 * zwei TextViews, ein ScrollView und einen Knopf.
 *
 * This class is the one that connects the ouputs of fragments to the linearlayouts. It contains
 * two TextViews, a ScrollView and a button.
 */
public class ColonePhy extends LinearLayout {
	/**der obere Abstand*/
	/**The top margin*/
	private int topMargin 		= 0;
	/**der linke Abstand*/
	/**The left margin*/
	private int leftMargin 		= 0;
	/**Der Wert der Zahl*/
	/**Number's value*/
	double value=0;
	TextViewFontFit valueView;
	TextViewFontFit unitView;
	ScrollView scrollView;
	Button nameButton;
	/** Ob die Variable konstant ist */
	/** If variable is constant*/
	boolean constant=false;
	Context context;
    private LayoutParams layoutParams;
	/** Die Klasse, die die Klasse einer Variable und ihre Eigenschaften erstellt. Das Konstruktor benötigt das Aktivität*/
	/**Creating the variable with all of its properties*/
	public ColonePhy(Context context){
		super(context);
		this.context=context;
		valueView=new TextViewFontFit(context);
		scrollView=new ScrollView(context);
		this.unitView=new TextViewFontFit(context);
		scrollView.addView(unitView);
		unitView.setGravity(Gravity.CENTER);
		unitView.setMaxHeight(70);
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		nameButton = (Button)inflater.inflate(R.layout.colone_button_style, null);
		nameButton.setOnClickListener( new PhyKeypadOpener(this));
		// These fixed sizes are overridden by the density-based sizes below; only the later calls
		// take effect.
		valueView.setHeight(100);
		valueView.setTypeface(null, Typeface.BOLD);
		valueView.setWidth(50);
		valueView.setGravity(Gravity.CENTER);
		scrollView.setMinimumHeight(50);
		scrollView.setMinimumWidth(50);
		scrollView.setForegroundGravity(Gravity.CENTER);
		scrollView.setBackgroundColor(Color.BLUE);
		// rect = densityDpi·0.53/2.5, truncated; e.g. 320 dpi gives 169.6/2.5 = 67.84, so 67. The
		// value view is then 134 px high and 201 wide.
		int rect = (int)(getResources().getDisplayMetrics().densityDpi*0.53/2.5);
		unitView.setMaxHeight((int)(rect*1.4));
		unitView.setMinHeight((int)(rect*1.4));
		unitView.setMinWidth(rect*3);
		unitView.setTypeface(null, Typeface.BOLD);
		valueView.setHeight(rect*2);
		valueView.setWidth(rect*3);
		scrollView.setMinimumHeight(rect);
		scrollView.setMinimumWidth(rect*3);
		nameButton.setMinimumWidth(rect*3);
		final LinearLayout colone=new LinearLayout(context);
		colone.setOrientation(LinearLayout.VERTICAL);
		colone.addView(valueView);
		colone.addView(nameButton);
		colone.addView(scrollView);
		this.addView(colone);
	}
	
	/**Den Wert der Variable löschen, wenn sie nicht konstant ist*/
	/**Clearing the variable's value unless it is constant*/
	public void clearValue(){
		// A cleared column gets empty text and POSITIVE_INFINITY, so a stale number or 0 is never
		// read for it. The solvers decide which column is unknown from the empty text.
		if(!constant){
			value=Double.POSITIVE_INFINITY;
			valueView.setText("");
		}
	}
	
	/**Die Einheit bekommen*/
	/**Getting the unit*/
	public String getUnite(){
		return unitView.getText().toString();
	}
	/**Den Wert bekommen*/
	/** Getting the value */
	public double getVariable(){
		return value;
	}
	/** Die Hintergrundfarbe des Wert-TextViews und des Einheiten-ScrollViews setzen */
	/** Setting the background color of the value's text view and of the unit's scroll view */
	public void setColoneBackgroundColor(int backColor){
		valueView.setBackgroundColor(backColor);
		scrollView.setBackgroundColor(backColor);
	}
	/**Ob die Variable konstant ist, und die Variable auf einen gegebenen Wert gesetzt wird*/
	/**If the variable is constant, and the variable is set on a given value*/
	public void setConstant(boolean isconst, double value){
		// A constant column keeps its value through clearValue, as π does in ConeVolume.
		constant=isconst;
		if(isconst)
			nameButton.setClickable(false);
		setVariable(value);
	}
	/**Ob die Variabel konstant ist und auf den gegebenen Wert und die Einheit gesetzt wird*/
	/** If the variable is constant and set on the given value and unit*/
	public void setConstant (boolean isconst, double value, String unite){
		constant = isconst;
		if(isconst)
			nameButton.setClickable(false);
		setVariable(value);
		setUnite(unite);
	}
	public void setName(CharSequence buttonName){
		nameButton.setText(buttonName);
	}
	public void setName2(Spanned name){
		nameButton.setText(name);
	}

	/** Die Einheit setzen */
	/** Setting the unit*/
	public void setUnite(String unite){
		this.unitView.setText(unite);
	}

	/** Die Variable setzen */
	/** Setting the variable's value */
	public void setVariable(double newVariable){
		// The text becomes value+"", e.g. 3 shows as "3.0". Any call, including with NaN, leaves
		// non-empty text, so the column then counts as filled.
		value=newVariable;
		valueView.setText(value+"");
	}
	/** Takes each column out of its layout. A fragment keeps the columns that its onCreate made
	 * when its view is destroyed, and its next onCreateView adds them to new layouts. */
	static void detachAll(Iterable<?> columns){
		for(Object column : columns){
			((ViewGroup)((View)column).getParent()).removeView((View)column);
		}
	}
}
