/*
 * Builds a horizontal row made of a function label button and a value text, both inflated from
 * layouts, and keeps the shown number in the value field. setVariable is the one place that writes
 * value, and it also puts the number's text in the view. Both setConstant forms call setVariable
 * after making the button non-clickable when the flag is true. Fixed pixel minimum sizes are set
 * first and then replaced by sizes scaled from the screen density.
 */
package com.lm28.interactivegeometryformulasad;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RangeeFonction extends LinearLayout
{
    private LinearLayout.LayoutParams layoutParams;
    Button functionButton;
    TextView valueView;
    double value=0;
    boolean constant=false;
    Context context;
        
    private int leftPadding=0;
    private int topPadding=0;
    
    public RangeeFonction(Context pcontext)
    {
        super(pcontext);
       
        context=pcontext;

        this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LayoutInflater layoutInflater = 
          (LayoutInflater)pcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both are inflated with a null parent, so each root's layout_ attributes are ignored and
        // the inner row gives them default params.
        functionButton=(Button) layoutInflater.inflate(R.layout.colone_button_style_funct, null);
        valueView=(TextView) layoutInflater.inflate(R.layout.colone2p_textview, null);
        
        functionButton.setOnClickListener(new RangeeNameClick(this));
        valueView.setOnClickListener(new RangeeValueClick(this));
  
        functionButton.setMinimumWidth(100);
        functionButton.setMinimumHeight(100);
        
        functionButton.setText("f(x)="); 
        
        valueView.setMinimumWidth(200);
        valueView.setMinimumHeight(100);       
        
        valueView.setTypeface(null, Typeface.BOLD);
        
        // Example: at densityDpi 320, 320 * 0.53 = 169.6, and 169.6 / 2.5 = 67.84, which truncates
        // to 67. The text is then 134 pixels high and both minimum widths become 134. These calls
        // replace the fixed 100 and 200 minimums set above.
        int densityDpi=getResources().getDisplayMetrics().densityDpi;
        double screenDensityText = densityDpi*0.53;
        int unitSize=(int)(screenDensityText/2.5);
        
        valueView.setHeight(unitSize*2);
        valueView.setMinimumWidth((int)(unitSize*2.0));
        functionButton.setMinimumWidth((int)(unitSize*2.0));
        functionButton.setMinimumHeight((int)(unitSize*2.0));
        
        LinearLayout linearLayout= new LinearLayout(pcontext);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
      
        linearLayout.addView(functionButton);
        linearLayout.addView(valueView);
        addView(linearLayout);
        
    }
    
    public double getVariable()
    {
    	return value;
    }
    
    public void setName(String name)
    {
        functionButton.setText(name);
    }
           
    public void setName2(Spanned name)
    {
    	functionButton.setText(name);
    }
    
    public void setColoneBackgroundColor(int color)
    {
        valueView.setBackgroundColor(color);
    }
    
    public void setVariable(double x)
    {
    	value=x;
    	// String concatenation prints the double in Java's default form, for example 3.0 as "3.0",
    	// with very large or very small values in E notation.
    	valueView.setText(x+"");
    }
    
    public void setConstant(boolean pconstant, double x, String nomCte)
    {
    	// Passing false stores the flag but leaves the button's clickability as it was. In either
    	// case the value is shown through setVariable.
    	constant=pconstant;
    	if (constant)
    	{
    		functionButton.setClickable(false);
    	}
    	
    	setVariable(x);   	
    }
    
    public void setConstant(boolean pconstant, double x)
    {
    	constant=pconstant;
    	if (constant)
    	{
    		functionButton.setClickable(false);
    	}
    	
    	setVariable(x);   	
    }
}
