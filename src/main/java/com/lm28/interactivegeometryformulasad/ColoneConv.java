package com.lm28.interactivegeometryformulasad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** Die Klasse, die die Ausgänge der Fragmente mit den Linearlayouts verbindet. Sie enthält
 * zwei TextViews, ein ScrollView und einen Knopf.
 *
 * This class is the one that connects the ouputs of fragments to the linearlayouts. It contains
 * two TextViews, a ScrollView and a button.
 */
public class ColoneConv extends LinearLayout {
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
	public ColoneConv(Context context){
		super(context);
		this.context=context;
		valueView=new TextViewFontFit(context);
		scrollView=new ScrollView(context);
		this.unitView=new TextViewFontFit(context);
		scrollView.addView(unitView);
		unitView.setGravity(Gravity.CENTER);
		// This max height of 70 is replaced by rect·1.4 further down.
		unitView.setMaxHeight(70);
		unitView.setTextSize(20);
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		nameButton = (Button)inflater.inflate(R.layout.colone_button_style, null);
		nameButton.setOnClickListener( new ConvertButtonListener(this));
		nameButton.setMinimumWidth(150);
		// These fixed sizes are overridden by the density-based sizes set after rect is computed;
		// the later call wins.
		valueView.setHeight(100);
		valueView.setTypeface(null, Typeface.BOLD);
		valueView.setWidth(200);
		valueView.setGravity(Gravity.CENTER);
		valueView.setTypeface(null, Typeface.BOLD);
		scrollView.setMinimumHeight(100);
		scrollView.setMinimumWidth(200);
		unitView.setMinimumHeight(100);
		unitView.setMinimumWidth(200);
		scrollView.setForegroundGravity(Gravity.CENTER);
		scrollView.setBackgroundColor(Color.BLUE);
		// Same sizing rule as the other columns; e.g. 160 dpi gives rect = 33. The unit view is
		// then (int)46.2 = 46 px high and 99 wide, and the value view is 66 by 99.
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
	

	
	/**Die Einheit bekommen*/
	/**Getting the unit*/
	public String getUnite(){
		return unitView.getText().toString();
	}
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
		constant=isconst;
		if(isconst)
			nameButton.setClickable(false);
		setVariable(value);
	}

	/**Ob die Variabel konstant ist und auf den gegebenen Wert und die Einheit gesetzt wird*/
	/** If the variable is constant and set on the given value and unit*/
	public void setConstant (boolean isconst, double value, String unite){
		// In this class the constant flag only changes whether the name button is clickable; no
		// method here reads it back.
		constant = isconst;
		if(isconst)
			nameButton.setClickable(false);
		setVariable(value);
		setUnite(unite);
	}
	public void setName(String buttonName){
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
		// There is no NaN check here, so NaN and infinities are shown as Java prints them, e.g.
		// "NaN" or "Infinity".
		value=newVariable;
		valueView.setText(value+"");
	}
}
