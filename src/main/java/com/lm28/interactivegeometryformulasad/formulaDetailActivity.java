/*
 * Hosts one detail screen. On first creation it reads the "item_id" string from the launching
 * intent and adds the one matching fragment to the detail container. It also acts as the
 * ItemSelectionCallback: onResult stores the object it receives, stores that object's displayed
 * number, and then asks in a dialog whether to copy to or paste from the clipboard. The choice is
 * handled by listener objects built with this activity. The action bar offers Up navigation, help,
 * credits and rate dialogs, and a share action whose text is built from the clipboard when the
 * menu is created.
 */
package com.lm28.interactivegeometryformulasad;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NavUtils;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ShareActionProvider;
import android.widget.TextView;

public class formulaDetailActivity extends FragmentActivity implements ItemSelectionCallback{
    
	/**
	 * Text of the value last passed to onResult. It is reset to "0" on each call and replaced only
	 * for the two recognised types, so it stays "0" before the first call or for any other object.
	 */
	String displayedValue=new String("0");
	/**
	 * Last object handed to onResult. Before any call it holds a plain placeholder Object that
	 * matches neither instanceof test.
	 */
	Object selectedView=new Object();
	/**
	 * Reports whether the whole string parses as a double by trying Double.parseDouble and
	 * catching NumberFormatException. For example, "2.5" and "1e3" give true, while "abc" and ""
	 * give false. A null input throws NullPointerException instead, since only
	 * NumberFormatException is caught.
	 */
	public static boolean isNumeric(String input) { 
		try {                                   
			Double.parseDouble(input);       
			return true;    
			} catch (NumberFormatException e) {                           
				return false;    
				}
		} //End isNumeric	

	/**
	 * Returns the first clip item's text, or an empty string when there is no primary clip or that
	 * item has no text, so callers never get null.
	 */
	String getClipboardText() {    
		ClipboardManager  clipboard = 
				(ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		// Checked before getPrimaryClip so that the item lookup below never runs against an absent
		// clip.
		if(!clipboard.hasPrimaryClip()){
			return "";
			}
		// Only item 0 is read; any further items of a multi-item clip are ignored.
		ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
		// Clips without text (e.g. URIs or intents) have no text to share
		if(item.getText()==null){
			return "";
			}
		return item.getText().toString();    
		} //End String getClipboardText()
	
	/**
	 * Suppresses lint's NewApi check, which covers the themed two-argument AlertDialog.Builder
	 * constructor used below.
	 */
	@SuppressLint("NewApi")
	@Override
    public void onResult(Object value) {
	    	// The argument is stored first, so the type tests below and any later reader of
	    	// selectedView see this call's object. displayedValue is then reset so that an earlier
	    	// value never carries over to an unrecognised type.
	    	selectedView=value;
	    	displayedValue="0";
	    	if(this.selectedView instanceof ColonePhy){	    		
	    		// Concatenating with an empty string converts whatever getVariable returns into
	    		// its String form.
	    		displayedValue=""+((ColonePhy)selectedView).getVariable();    		
	    		}
	    	else if (this.selectedView instanceof MyEditText){	    		
	    		displayedValue=""+((MyEditText)selectedView).getText();
	    		// Keeps only the text after the first equals sign, so "x=3.5" becomes "3.5" and
	    		// "a=b=2" becomes "b=2". Text without an equals sign is kept whole.
	    		if(displayedValue.contains("=")){
	    			displayedValue=displayedValue.substring(displayedValue.indexOf("=")+1, displayedValue.length());
	    			}	    		
	    		}	    
	    	
	        // The dialog is shown without waiting. This method returns at once, and the chosen
	        // action runs later in CopyClickListener or PasteClickListener, or in
	        // CancelClickListener if the dialog is cancelled, for example with back.
	        AlertDialog.Builder dialogBuilderOptions = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_DARK);
	        dialogBuilderOptions.setMessage("Copy to/paste from clipboard?"); 
	        // Copy is the positive button and Paste the negative one, and each listener is
	        // constructed with this activity.
	        dialogBuilderOptions.setPositiveButton("Copy", new CopyClickListener(this));
	        dialogBuilderOptions.setNegativeButton("Paste", new PasteClickListener(this));	   
	        dialogBuilderOptions.setOnCancelListener(new CancelClickListener(this));
	        AlertDialog alertDialogOptions = dialogBuilderOptions.create();
	        alertDialogOptions.show();
	        return;
	    	}	
	
	 // Builds the share intent from the clipboard text and the app link
	  final Intent createShareIntent() {  
	    // Store page link that is appended to every shared message, and sent alone when the
	    // clipboard has no text.
	    final String thisUrl="https://play.google.com/store/apps/details?id=com.lm28.interactivegeometryformulasad";
	    Intent shareIntent = new Intent();  
	    // ACTION_SEND with the text/plain type lets the system offer any app that accepts shared
	    // plain text.
	    shareIntent.setAction(Intent.ACTION_SEND);  
	    shareIntent.setType("text/plain");  
	    String message=new String();
	    message=getClipboardText();    	   
	    // matches("") is true only for the empty string, which is what getClipboardText returns
	    // for a missing clip or a clip without text. For example, clipboard "42" gives
	    // "Clipboard:42", a newline, "From app:", a newline and then the link.
	    if(message.matches("")){
	    	message=thisUrl;
	    	}
	    else{	    	  
	    	message="Clipboard:"+message+"\nFrom app:\n"+thisUrl;
	    	}	    	
	    // The whole message travels in EXTRA_TEXT, which plain-text share targets read.
	    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
	    return shareIntent;  
	    }
	 /**
	  * Assigned in onCreateOptionsMenu; it stays null until the options menu has been created.
	  */
	 ShareActionProvider shareProvider=null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain formula_detail_container, the view into which every fragment
		// below is added.
		setContentView(R.layout.activity_formula_detail);
		// Show the Up button in the action bar.
		getActionBar().setDisplayHomeAsUpEnabled(true);
		/*
		 * The first time we create this activity, we need to insert
		 * the fragment corresponding to the selected item of the formula list.
		 * In the case that we don't insert a fragment, the activity will be blank.
		 */
		if (savedInstanceState == null) {
			// The same empty Bundle is given to whichever fragment is chosen; nothing is ever put
			// into it.
			Bundle arguments = new Bundle();			
			// Get the id of the item that was selected by the user
			// in the formula list activity
			String itemIdString = getIntent().getStringExtra("item_id");
			
		    // The launching intent must carry a non-null "item_id" string, because equals is
		    // called on it directly. Ids are compared exactly and case-sensitively against the
		    // fixed titles below. The first match adds its fragment, and an id matching none adds
		    // nothing, which leaves the container empty.
		    if(itemIdString.equals("1 PAGE MATH DOC")){
		    	WebViewFragment fragment = new WebViewFragment();	
			    fragment.setArguments(arguments);
			    // Every branch repeats this pattern: create the fragment, attach the shared
			    // arguments, and commit an add into formula_detail_container. Because this runs
			    // only when savedInstanceState is null, a recreated activity relies on the
			    // fragments the fragment manager restores instead of adding a second copy.
			    getSupportFragmentManager().beginTransaction().add(R.id.formula_detail_container, fragment).commit();
				}
		    else if(itemIdString.equals("MATHEMATICAL CONSTANTS")){
		    	MathematicalConstants fragment =new MathematicalConstants();
				fragment.setArguments(arguments);
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("PHYSICAL CONSTANTS")){
		    	PhysicalConstants fragment =new PhysicalConstants();
				fragment.setArguments(arguments);
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("CONVERSION-ENERGY")){
		    	ConversionEnergy fragment =new ConversionEnergy();
				fragment.setArguments(arguments);
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("CONVERSION-MASS")){
		    	ConversionMass fragment =new ConversionMass();
				fragment.setArguments(arguments);
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("CONVERSION-VOLUME")){
		    	ConversionVolume fragment =new ConversionVolume();
				fragment.setArguments(arguments);
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("CONVERSION-AREA")){
		    	ConversionArea fragment =new ConversionArea();
				fragment.setArguments(arguments);
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	   
		    else if(itemIdString.equals("CONVERSION-LENGTH")){
		    	ConversionLength fragment =new ConversionLength();
				fragment.setArguments(arguments);
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	   
		    else if(itemIdString.equals("SCIENTIFIC CALCULATOR")){
		    	ScientificCalc fragment =new ScientificCalc();
				fragment.setArguments(arguments);
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("CONVERSION DEGREES-RADIANS")){
		    	ConversionDegreesradians fragment =new ConversionDegreesradians();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("GEOMETRY-RECTANGLE PERIMETER")){
		    	RectanglePerimeter fragment =new RectanglePerimeter();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	    
		    else if(itemIdString.equals("GEOMETRY-RECTANGLE AREA")){
		    	RectangleArea fragment =new RectangleArea();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("GEOMETRY-TRIANGLE PERIMETER")){
		    	TrianglePerimeter fragment =new TrianglePerimeter();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	    
		    else if(itemIdString.equals("GEOMETRY-TRIANGLE AREA")){
		    	TriangleArea fragment =new TriangleArea();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	    
		    else if(itemIdString.equals("GEOMETRY-PARALLELOGRAM PERIMETER")){
		    	ParallelogramPerimeter fragment =new ParallelogramPerimeter();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("GEOMETRY-PARALLELOGRAM AREA")){
		    	ParallelogramArea fragment =new ParallelogramArea();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	    
		    else if(itemIdString.equals("GEOMETRY-TRAPEZOID PERIMETER")){
		    	TrapezoidPerimeter fragment =new TrapezoidPerimeter();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	 
		    else if(itemIdString.equals("GEOMETRY-TRAPEZOID AREA")){
		    	TrapezoidArea fragment =new TrapezoidArea();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	
		    else if(itemIdString.equals("GEOMETRY-CIRCLE PERIMETER")){
		    	CirclePerimeter fragment =new CirclePerimeter();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("GEOMETRY-CIRCLE AREA")){
		    	CircleArea fragment =new CircleArea();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("GEOMETRY-CIRCLE SECTOR LENGTH")){
		    	CircleSectorLength fragment =new CircleSectorLength();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("GEOMETRY-CIRCLE SECTOR AREA")){
		    	CircleSectorArea fragment =new CircleSectorArea();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	
		    else if(itemIdString.equals("GEOMETRY-ELLIPSE AREA")){
		    	EllipseArea fragment =new EllipseArea();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("GEOMETRY-RECTANGULAR PARALLELEPIPED VOLUME")){
		    	RectangularParallelepipedVolume fragment =new RectangularParallelepipedVolume();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	
		    else if(itemIdString.equals("GEOMETRY-SPHERE SURFACE")){
		    	SphereSurface fragment =new SphereSurface();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	
		    else if(itemIdString.equals("GEOMETRY-SPHERE VOLUME")){
		    	SphereVolume fragment =new SphereVolume();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	
		    else if(itemIdString.equals("GEOMETRY-CYLINDER LATERAL SURFACE")){
		    	CylinderLateralSurface fragment =new CylinderLateralSurface();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	
		    else if(itemIdString.equals("GEOMETRY-CYLINDER VOLUME")){
		    	CylinderVolume fragment =new CylinderVolume();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}		    	    	
		    else if(itemIdString.equals("GEOMETRY-CONE VOLUME")){
		    	ConeVolume fragment =new ConeVolume();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	
		    else if(itemIdString.equals("GEOMETRY-PYRAMID VOLUME")){
		    	PyramidVolume fragment =new PyramidVolume();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	
		    else if(itemIdString.equals("GEOMETRY-ELLIPSOID VOLUME")){
		    	EllipsoidVolume fragment =new EllipsoidVolume();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	
		    else if(itemIdString.equals("GEOMETRY-DISTANCE BETWEEN 2 POINTS")){
		    	DistanceBetween2Points fragment =new DistanceBetween2Points();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	
		    else if(itemIdString.equals("GEOMETRY-SLOPE BETWEEN 2 POINTS")){
		    	SlopeBetween2Points fragment =new SlopeBetween2Points();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("GEOMETRY-RECTANGULAR-POLAR COORDINATES CONVERSION")){
		    	RectangularpolarCoordinatesConversion fragment =new RectangularpolarCoordinatesConversion();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("GEOMETRY-PYTHAGOREAN THEOREM")){
		    	PythagoreanTheorem fragment =new PythagoreanTheorem();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("CONVERSION-FORCE")){
		    	ConversionForce fragment =new ConversionForce();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}	
		    else if(itemIdString.equals("CONVERSION-POWER")){
		    	ConversionPower fragment =new ConversionPower();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("CONVERSION-PRESSURE")){
		    	ConversionPressure fragment =new ConversionPressure();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}
		    else if(itemIdString.equals("CONVERSION-TIME")){
		    	ConversionTime fragment =new ConversionTime();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}		    
		    else if(itemIdString.equals("GRAPHING-CALCULATOR")){
		    	// Last branch. Any new id needs its own branch like this one, or selecting it
		    	// opens an empty detail screen.
		    	GraphingMath2D fragment =new GraphingMath2D();
				fragment.setArguments(arguments);				
				getSupportFragmentManager()
				.beginTransaction()
				.add(R.id.formula_detail_container, fragment).commit();
		    	}		    	    		    	    		    	    	    	    
		    }		 
		}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	 // After the superclass call, the mylist menu resource is inflated into this menu. It must
	 // contain the sharelink item with a ShareActionProvider as its action provider, or the cast
	 // or the calls on the provider fail.
	 super.onCreateOptionsMenu(menu);  
	 // Hook a listener on the Share menu item  
	 getMenuInflater().inflate(R.menu.mylist, menu);
	 shareProvider = (ShareActionProvider) menu.findItem(R.id.sharelink).getActionProvider();
	  // Get the provider and hold onto it to set/change the share intent.  
	 shareProvider = (ShareActionProvider) menu.findItem(R.id.sharelink).getActionProvider();
	  // Set the default share intent  
	  shareProvider.setShareIntent(createShareIntent());  
	  // createShareIntent ran on the line above, so the shared text reflects the clipboard as it
	  // was when the menu was created. The listener is constructed with this activity and is
	  // notified when a share target is picked.
	  shareProvider.setOnShareTargetSelectedListener(new ShareTargetSelectedListener(this)); 
	  // Returning true makes the inflated menu visible.
	  return true;  
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home returns true at once. Help, credits and rate only show a dialog and then break, so
		// those items, like any unlisted id, still get their return value from
		// super.onOptionsItemSelected.
		switch (item.getItemId()) {
		case android.R.id.home:
			// This ID represents the Home or Up button. In the case of this
			// activity, the Up button is shown. Use NavUtils to allow users
			// to navigate up one level in the application structure.
			NavUtils.navigateUpTo(this, new Intent(this, formulaListActivity.class));
			// The Up target is given explicitly as formulaListActivity through the intent passed
			// to navigateUpTo.
			return true;
		case R.id.action_help:
			// The help dialog has a title and message but no buttons, so it is closed by
			// cancelling it, for example with back.
			AlertDialog.Builder alertDialogHelp=new AlertDialog.Builder(this);
			alertDialogHelp.setTitle("Help");
			String help="If you are using smartphones, by touching the value you can copy to/past from the clipboard.\n"
			+"You can also use the clipboard operations with the expression result in the scientific calculator.\n";
			alertDialogHelp.setMessage(help);
			AlertDialog alertDialogHelpDialog=alertDialogHelp.create();
			alertDialogHelpDialog.show();
			break;	
		case R.id.action_settings:
			AlertDialog.Builder alertDialogCredits=new AlertDialog.Builder(this);
			alertDialogCredits.setTitle("Credits");
			// Fixed credits text shown as plain text; unlike the rate dialog, its links are not
			// made tappable.
			String msg="Thank you for choosing Interactive Chemistry Formulas.\n"
					+"Note that all the units are in International System of Units (SI) to avoid human errors (conversion formulas are provided).\n"
					+"Some math functions uses the following libraries (see websites for copyrights):\n"
					+"Jama, http://math.nist.gov/javanumerics/jama/ \n"
					+"And Graphbuilder, https://01.org/graphbuilder/ \n"
					+"The rest is \u00A9 EXAMPLE APPS: App website http://www.apps.example\n\n"
					+"THIS SOFTWARE IS PROVIDED \"AS IS\" WITHOUT ANY WARRANTY OF ANY KIND.\n"
					+"IF YOU FIND A BUG PLEASE REPORT IT SO I CAN FIX THAT FOR THE NEXT UPDATE.\n";
			alertDialogCredits.setMessage(msg);
			AlertDialog alertDialog=alertDialogCredits.create();
			alertDialog.show();
			break;
		case R.id.rate:
			// The message is HTML so that the app name appears as a link. show() runs inside the
			// builder chain because the dialog's message TextView is only found after the dialog
			// is shown. The next line sets LinkMovementMethod on that view; without it the link
			// would display but not respond to taps.
			AlertDialog alertRate=new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_info)
					.setMessage(
							Html.fromHtml(" Please take a few seconds to rate: <a href=\"https://play.google.com/store/apps/details?id=com.lm28.interactivegeometryformulasad\"> Interactive Geometry</a>") )
									.show();
			((TextView)alertRate.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
			break;			
		}
		return super.onOptionsItemSelected(item);
	}
}
