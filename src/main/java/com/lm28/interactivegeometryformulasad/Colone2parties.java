package com.lm28.interactivegeometryformulasad;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

/** Die Klasse, die die Ausgänge der Fragmente mit den Linearlayouts verbindet. Sie enthält
 * sowohl ein TextView als auch ein Knopf.
 * Dieser Kolon ähnelt jenem im Physik-Bereich, bietet jedoch keine Einheit an.
 * 
 * This class is the one that connects the ouputs of fragments to the linearlayouts. It contains
 * a TextView and a button.
 * This colone is similar to that one of physics colone, yet doesn't provide the feature unit.
 */
public class Colone2parties extends LinearLayout {
	/**der obere Abstand*/
	/**The top margin*/
	private int topMargin 		= 0;
	/**der linke Abstand*/
	/**The left margin*/
	private int leftMargin 		= 0;
	/**Der Wert der Zahl*/
	/**Number's value*/
	double value=0;
	/**Die Frequenz-Option der Variable*/
	/**the variable's frequency option*/
	int freq=1;
	Button nameButton;
	/** Ob die Variable konstant ist */
	/** If variable is constant*/
	boolean constant=false;
	Context context;
	TextViewFontFit valueView;
    private LayoutParams layoutParams;
	/** Die Klasse, die die Klasse einer Variable und ihre Eigenschaften erstellt. Das Konstruktor benötigt das Aktivität*/
	/**Creating the variable with all of its properties*/
	public Colone2parties(Context context){
		super(context);
		this.context=context;
		valueView=new TextViewFontFit(context); 
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		// The button is inflated with a null parent, so its XML layout params are dropped when it
		// is added to the column.
		nameButton = (Button)inflater.inflate(R.layout.colone_button_style, null);
		nameButton.setPadding(0, 0, 0, 0);
		nameButton.setOnClickListener(new Colone2partiesButtonClick(this));
		valueView.setOnClickListener(new Colone2partiesTextClick(this));
		valueView.setHeight(120);
		valueView.setTypeface(null, Typeface.BOLD);
		valueView.setGravity(Gravity.CENTER);
		final LinearLayout colone=new LinearLayout(context);
		colone.setOrientation(LinearLayout.VERTICAL);
		colone.addView(valueView);
		colone.addView(nameButton);
	    // rect = 0.53·densityDpi/2.5, truncated; e.g. 160 dpi gives 84.8/2.5 = 33.92, so 33. The
	    // value view becomes 66 px high and 99 wide, replacing the setHeight(120) above.
	    int rect = (int)(0.53*getResources().getDisplayMetrics().densityDpi/2.5);
		valueView.setHeight(rect*2);
		valueView.setWidth(rect*3);
		nameButton.setMinimumWidth(rect*3);
		this.addView(colone);
	}
	/**
	 * Returns true only when Double.parseDouble accepts the string, so "NaN", "Infinity" and text
	 * padded with spaces also count as numeric. A null string throws a NullPointerException, which
	 * is not caught here.
	 */
	public static boolean isNumeric(String str)  
	{  
	  boolean Numeric=false;
	  try  
	  {  
	    double d = Double.parseDouble(str);  
	    Numeric=true;
	  }  
	  catch(NumberFormatException nfe)  {}  
	  return Numeric;  
	} 
	public int getFreq(){
		return freq;
	}
	public double getVariable(){
		return value;
	}
	/** Die Hintergrundfarbe des Wert-TextViews setzen */
	/** Setting the background color of the value's text view */
	public void setColoneBackgroundColor(int backColor){
		valueView.setBackgroundColor(backColor);
	}
	/**Ob die Variable konstant ist, und die Variable auf einen gegebenen Wert gesetzt wird*/
	/**If the variable is constant, and the variable is set on a given value*/
	public void setConstant(boolean isconst, double value){
		constant=isconst;
		// Only the name button is disabled. Passing false does not make a disabled button
		// clickable again.
		if(isconst)
			nameButton.setClickable(false);
		setVariable(value);
	}
	public void setName(String buttonName){
		nameButton.setText(buttonName);
	}

	/** Die Variablenwert setzen */
	/** Setting the variable's value */
	public void setVariable(double newVariable){
		// A NaN result, e.g. from 0/0, is stored as POSITIVE_INFINITY with empty text, so the
		// column looks unset instead of showing "NaN".
		if(!Double.isNaN(newVariable)){
			value=newVariable;
			valueView.setText(value+"");
		}
		else{
			value=Double.POSITIVE_INFINITY;
			valueView.setText("");
		}
	}
}
