/*
 * Builds a scrollable, landscape-only screen with a table of 37 physical-constant columns, then a
 * legend of their symbols and an ad banner. Each column is a ColonePhy with a symbol, a unit, a
 * background color and a numeric value. onCreate makes the columns once and gives each column's
 * valueView a fixed numeric id. onCreateView fills in the columns, stacks the page inside a new
 * ScrollView, and calls bindClickListeners, which finds each value view by that same id and
 * attaches a listener built with this fragment. The columns outlive each view, so onDestroyView
 * detaches them and empties colones before a later onCreateView adds them again, while the AdView
 * follows the fragment's pause, resume and destroy callbacks.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

/**
 * Columns are reached two ways: by named field to set each one's id, text and value, and through
 * colones to detach them as a group. All 37 fields must be assigned in onCreate before
 * onCreateView runs, or the first call on an unassigned field throws NullPointerException.
 */
public class PhysicalConstants extends Fragment {
	
	
    /**
     * The host activity seen through ItemSelectionCallback; it is assigned in onAttach and is null
     * until the fragment has been attached.
     */
    ItemSelectionCallback listener;
    private LinearLayout contentLayout;
    /**
     * Found in the inflated ad layout during onCreateView, so it is null until a view has been
     * built; the lifecycle methods below check for that before calling pause, resume or destroy.
     */
    private AdView adView;
    private FragmentActivity activity;
    private LinearLayout.LayoutParams layoutParams;
    private int topMargin = 0;
    private int leftMargin = 0;
    
    /**
     * Holds the columns in display order. onCreateView appends every column, and onDestroyView empties it.
     */
    private LinkedList <ColonePhy> colones = new LinkedList <ColonePhy> ();
    /**
     * Both views are replaced with new instances on every onCreateView, so a reference kept from
     * an earlier view points at a detached view.
     */
    TextView description;
    ScrollView scrollView;
  
    /**
     * The fields are declared in the order the columns are created, added to the table and listed
     * in the legend. A new column needs an entry in onCreate (with an id), in bindClickListeners
     * (same id), in onCreateView (name, unit, color, value) and in the legend text.
     */
    ColonePhy gravity;
    ColonePhy atmosphere;
    ColonePhy atomicMass;
    ColonePhy avogadro;
    ColonePhy bohrMagneton;
    ColonePhy bohrRadius;
    ColonePhy boltzmann;
    ColonePhy conductanceQuantum;
    ColonePhy coulomb;
    ColonePhy electronMass;
    ColonePhy electronRadius;
    ColonePhy elementaryCharge;
    ColonePhy faraday;
    ColonePhy fineStructure;
    ColonePhy gasConstant;
    ColonePhy hartreeEnergy;
    ColonePhy impedance;
    ColonePhy inverseConductance;
    ColonePhy josephson;
    ColonePhy magneticFlux;
    ColonePhy gravitation;
    ColonePhy nuclearMagneton;
    ColonePhy permeability;
    ColonePhy permittivity;
    ColonePhy planckConstant;
    ColonePhy planckCharge;
    ColonePhy planckLength;
    ColonePhy planckMass;
    ColonePhy planckTemperature;
    ColonePhy planckTime;
    ColonePhy protonMass;
    ColonePhy reducedPlanck;
    ColonePhy rydberg;
    ColonePhy lightSpeed;
    ColonePhy stefan;
    ColonePhy vonKlitzing;
    ColonePhy wienDisplacement;



    
    // Minimum size of the view container
    int minWidth=400 ;
    /**
     * Both are pixel values passed to setMinimumWidth and setMinimumHeight; minWidth is shared by
     * the title, info, spacer and content layouts, while minHeight applies only to contentLayout.
     */
    int minHeight=800;






    
  
    /**
     * The framework recreates fragments through a public no-argument constructor, so this one has
     * to stay; all real setup happens in onCreate and onCreateView.
     */
    public PhysicalConstants() {		
	}	

	/**
	 * Attaches one listener per constant, 37 in all, each built with this fragment. findViewById
	 * searches root and its descendants, so this must run only after the columns sit inside root.
	 * An id that was never set returns null, and the following setOnClickListener throws
	 * NullPointerException. Example: onCreate gives gravity's valueView id 1111, so the first
	 * lookup below finds it and attaches PhysicalConstantsClickListener01.
	 */
	void bindClickListeners(ViewGroup root) {
		
		// One variable is reused for every lookup; after each assignment it refers to the next
		// column's value view.
		TextView valueView;
				
		// The ids of the 1s group grow one digit at a time, up to 1111111111 for boltzmann. That
		// is 1,111,111,111, still below Integer.MAX_VALUE of 2,147,483,647; an eleventh digit
		// would not fit in an int literal.
		valueView= (TextView) root.findViewById(1111);
		valueView.setOnClickListener( new PhysicalConstantsClickListener01 (this ));
		
		valueView= (TextView) root.findViewById(11111);
		valueView.setOnClickListener( new AtmosphereClickListener (this ));

		valueView= (TextView) root.findViewById(111111);
		valueView.setOnClickListener( new AtomicMassClickListener (this ));

		valueView= (TextView) root.findViewById(1111111);
		valueView.setOnClickListener( new AvogadroClickListener (this ));
		
		valueView= (TextView) root.findViewById(11111111);
		valueView.setOnClickListener( new BohrMagnetonClickListener (this ));

		valueView= (TextView) root.findViewById(111111111);
		valueView.setOnClickListener( new BohrRadiusClickListener (this ));
		  
		valueView= (TextView) root.findViewById(1111111111);
		valueView.setOnClickListener( new BoltzmannClickListener (this ));
		
		// Each following group repeats one digit and starts at two digits: 2s run from 22 to
		// 22222222, 3s and 4s reach nine digits, and 5s stop at 55555555. Every id here must equal
		// the one set for the same column in onCreate.
		valueView= (TextView) root.findViewById(22);
		valueView.setOnClickListener( new ConductanceQuantumClickListener (this ));

		valueView= (TextView) root.findViewById(222);
		valueView.setOnClickListener( new CoulombClickListener (this ));

		valueView= (TextView) root.findViewById(2222);
		// Ids 2222, 22222 and 222222 belong to electronMass, electronRadius and elementaryCharge.
		// Like gravity at 1111, they get numbered listener classes instead of ones named after the
		// constant.
		valueView.setOnClickListener( new PhysicalConstantsClickListener02 (this ));

		valueView= (TextView) root.findViewById(22222);
		valueView.setOnClickListener( new PhysicalConstantsClickListener03 (this ));

		valueView= (TextView) root.findViewById(222222);
		valueView.setOnClickListener( new PhysicalConstantsClickListener04 (this ));

		valueView= (TextView) root.findViewById(2222222);
		valueView.setOnClickListener( new FaradayClickListener (this ));

		valueView= (TextView) root.findViewById(22222222);
		valueView.setOnClickListener( new FineStructureClickListener (this ));

		valueView= (TextView) root.findViewById(33);
		valueView.setOnClickListener( new GasConstantClickListener (this ));

		valueView= (TextView) root.findViewById(333);
		valueView.setOnClickListener( new HartreeEnergyClickListener (this ));

		valueView= (TextView) root.findViewById(3333);
		valueView.setOnClickListener( new ImpedanceClickListener (this ));

		valueView= (TextView) root.findViewById(33333);
		valueView.setOnClickListener( new InverseConductanceClickListener (this ));

		valueView= (TextView) root.findViewById(333333);
		valueView.setOnClickListener( new JosephsonClickListener (this ));

		valueView= (TextView) root.findViewById(3333333);
		valueView.setOnClickListener( new MagneticFluxClickListener (this ));

		valueView= (TextView) root.findViewById(33333333);
		valueView.setOnClickListener( new GravitationClickListener (this ));

		valueView= (TextView) root.findViewById(333333333);
		valueView.setOnClickListener( new NuclearMagnetonClickListener (this ));

		valueView= (TextView) root.findViewById(44);
		valueView.setOnClickListener( new PermeabilityClickListener (this ));

		valueView= (TextView) root.findViewById(444);
		valueView.setOnClickListener( new PermittivityClickListener (this ));

		valueView= (TextView) root.findViewById(4444);
		valueView.setOnClickListener( new PlanckConstantClickListener (this ));

		valueView= (TextView) root.findViewById(44444);
		valueView.setOnClickListener( new PlanckChargeClickListener (this ));

		valueView= (TextView) root.findViewById(444444);
		valueView.setOnClickListener( new PlanckLengthClickListener (this ));
		
		valueView= (TextView) root.findViewById(4444444);
		valueView.setOnClickListener( new PlanckMassClickListener (this ));
		   
		valueView= (TextView) root.findViewById(44444444);
		valueView.setOnClickListener( new PlanckTemperatureClickListener (this ));

		valueView= (TextView) root.findViewById(444444444);
		valueView.setOnClickListener( new PlanckTimeClickListener (this ));

		valueView= (TextView) root.findViewById(55);
		valueView.setOnClickListener( new ProtonMassClickListener (this ));

		valueView= (TextView) root.findViewById(555);
		valueView.setOnClickListener( new ReducedPlanckClickListener (this ));

		valueView= (TextView) root.findViewById(5555);
		valueView.setOnClickListener( new RydbergClickListener (this ));

		valueView= (TextView) root.findViewById(55555);
		valueView.setOnClickListener( new LightSpeedClickListener (this ));

		valueView= (TextView) root.findViewById(555555);
		valueView.setOnClickListener( new StefanClickListener (this ));

		valueView= (TextView) root.findViewById(5555555);
		valueView.setOnClickListener( new VonKlitzingClickListener (this ));

		valueView= (TextView) root.findViewById(55555555);
		valueView.setOnClickListener( new WienDisplacementClickListener (this )); 
		// Gives the ScrollView that onCreateView returns full width and content height; it is set
		// here only because this method is handed that root.
		root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	
	
		return;
	    }
	
	
	/**
	 * The host activity must implement ItemSelectionCallback. Otherwise the cast fails, and
	 * attaching rethrows ClassCastException with the activity named in the message.
	 */
	public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // getActivity() is cast rather than the activity parameter; after super.onAttach both
            // refer to the same host, so the check applies to that host.
            listener=(ItemSelectionCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }
	
	/**
	 * Creates all 37 columns once per fragment instance, each with the host activity as its
	 * Context, and gives each valueView the fixed id that bindClickListeners later searches for.
	 * The ids are written by hand, not generated, so they must stay distinct from one another for
	 * each lookup to reach the intended column. onCreate is not repeated when only the view is
	 * rebuilt, so every later onCreateView reuses these same ColonePhy objects.
	 */
	public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        // getActivity() is non-null here because onCreate runs after onAttach.
	        gravity = new ColonePhy(getActivity());
	        gravity.valueView.setId(1111);
	        atmosphere= new ColonePhy(getActivity());
	        atmosphere.valueView.setId(11111);
	        atomicMass= new ColonePhy(getActivity());
	        atomicMass.valueView.setId(111111);
	        avogadro= new ColonePhy(getActivity());
	        avogadro.valueView.setId(1111111);
	        bohrMagneton= new ColonePhy(getActivity());
	        bohrMagneton.valueView.setId(11111111);
	        bohrRadius= new ColonePhy(getActivity());
	        bohrRadius.valueView.setId(111111111);
	        boltzmann= new ColonePhy(getActivity());
	        boltzmann.valueView.setId(1111111111);
	        conductanceQuantum= new ColonePhy(getActivity());
	        conductanceQuantum.valueView.setId(22);
	        coulomb= new ColonePhy(getActivity());
	        coulomb.valueView.setId(222);
	        electronMass= new ColonePhy(getActivity());
	        electronMass.valueView.setId(2222);
	        electronRadius= new ColonePhy(getActivity());
	        electronRadius.valueView.setId(22222);
	        elementaryCharge= new ColonePhy(getActivity());
	        elementaryCharge.valueView.setId(222222);
	        faraday= new ColonePhy(getActivity());
	        faraday.valueView.setId(2222222);
	        fineStructure= new ColonePhy(getActivity());
	        fineStructure.valueView.setId(22222222);
	        gasConstant= new ColonePhy(getActivity());
	        gasConstant.valueView.setId(33);
	        hartreeEnergy= new ColonePhy(getActivity());
	        hartreeEnergy.valueView.setId(333);
	        impedance= new ColonePhy(getActivity());
	        impedance.valueView.setId(3333);
	        inverseConductance= new ColonePhy(getActivity());
	        inverseConductance.valueView.setId(33333);
	        josephson= new ColonePhy(getActivity());
	        josephson.valueView.setId(333333);
	        magneticFlux= new ColonePhy(getActivity());
	        magneticFlux.valueView.setId(3333333);
	        gravitation= new ColonePhy(getActivity());
	        gravitation.valueView.setId(33333333);
	        nuclearMagneton= new ColonePhy(getActivity());
	        nuclearMagneton.valueView.setId(333333333);
	        permeability= new ColonePhy(getActivity());
	        permeability.valueView.setId(44);
	        permittivity= new ColonePhy(getActivity());
	        permittivity.valueView.setId(444);
	        planckConstant= new ColonePhy(getActivity());
	        planckConstant.valueView.setId(4444);
	        planckCharge= new ColonePhy(getActivity());
	        planckCharge.valueView.setId(44444);
	        planckLength= new ColonePhy(getActivity());
	        planckLength.valueView.setId(444444);
	        planckMass= new ColonePhy(getActivity());
	        planckMass.valueView.setId(4444444);
	        planckTemperature= new ColonePhy(getActivity());
	        planckTemperature.valueView.setId(44444444);
	        planckTime= new ColonePhy(getActivity());
	        planckTime.valueView.setId(444444444);
	        protonMass= new ColonePhy(getActivity());
	        protonMass.valueView.setId(55);
	        reducedPlanck= new ColonePhy(getActivity());
	        reducedPlanck.valueView.setId(555);
	        rydberg= new ColonePhy(getActivity());
	        rydberg.valueView.setId(5555);
	        lightSpeed= new ColonePhy(getActivity());
	        lightSpeed.valueView.setId(55555);
	        stefan= new ColonePhy(getActivity());
	        stefan.valueView.setId(555555);
	        vonKlitzing= new ColonePhy(getActivity());
	        vonKlitzing.valueView.setId(5555555);
	        wienDisplacement= new ColonePhy(getActivity());
	        wienDisplacement.valueView.setId(55555555);
	}
	
	
		/**
		 * Builds a new view tree on each call but reuses the column objects from onCreate. It sets
		 * each column's symbol, unit, color and value, and writes the legend. It then stacks
		 * title, info, table, spacer, legend and ad inside a new ScrollView. Listeners are bound
		 * last, once every value view is reachable from the returned root.
		 */
		@Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                Bundle savedInstanceState) {		
				
			
			// A new ScrollView is made every time, so scroll position from an earlier view is not
			// carried over by this code.
			scrollView= new ScrollView(getActivity());

	  		activity = super.getActivity();		
			// Landscape is requested on every view creation. If the activity is in portrait and
			// does not handle configuration changes itself, the system recreates it, and this
			// fragment's view is built again in landscape.
			getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    
		    // Set the parameters for the container layout
		    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);		   
		    layoutParams.setMargins(leftMargin, topMargin, 0, 0);
		    
		    TextView title=new TextView(getActivity());
		    title.setGravity(Gravity.CENTER_HORIZONTAL);
		    TextView info=new TextView(getActivity());
		    // setTextSize with one argument takes scaled pixels, so the sizes 15 here, 20 for the
		    // title and 18 for the legend follow the user's font-size setting.
		    info.setText("Touch the values to copy them (scroll for small screens).");
		    info.setTextSize(15);
		    title.setTextSize(20);		    
		    title.setText("PHYSICAL CONSTANTS");
		    title.setClickable(false);
		   
		   
		    // Title and info each sit in their own LinearLayout with a 400-pixel minimum width, so
		    // CENTER_HORIZONTAL centers them across at least that width even when the text is
		    // shorter.
		    LinearLayout titleLayout=new LinearLayout(getActivity());
		    titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		    titleLayout.setMinimumWidth(minWidth);
		    titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		    titleLayout.addView(title);

		    LinearLayout infoLayout=new LinearLayout(getActivity());
		    infoLayout.setMinimumWidth(minWidth);
		    infoLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		    infoLayout.addView(info);
		    

		    // This layout has no children and no minimum height; it is placed between the table
		    // and the legend in contentLayout.
		    LinearLayout emptyLayout=new LinearLayout(getActivity());
		    emptyLayout.setMinimumWidth( minWidth);
		    emptyLayout.setOrientation(LinearLayout.HORIZONTAL);
		    emptyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
 
		    LinearLayout descriptionLayout=new LinearLayout(getActivity());		   
		    // The legend gets its own HorizontalScrollView because the description is fixed at
		    // 1200 pixels, with equal minimum and maximum width. That can exceed the screen, so
		    // text wraps at 1200 pixels and the user scrolls sideways to read it.
		    HorizontalScrollView scrollDescription=new HorizontalScrollView(getActivity());
		    scrollDescription.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		    scrollDescription.addView(descriptionLayout);
		    descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		    description=new TextView(getActivity());
		    description.setBackgroundColor(Color.rgb(255, 210, 179));
		    description.setMinimumWidth(1200);
		    description.setMaxWidth(1200);
		    descriptionLayout.addView(description);
		    
		    // Prepare the main display layout
		    contentLayout = new LinearLayout(getActivity());
		    contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);		    	       
		    contentLayout.setBackgroundColor(Color.rgb(200,200,200));
		    contentLayout.setOrientation(LinearLayout.VERTICAL);
		    contentLayout.setMinimumWidth(minWidth);
		    contentLayout.setMinimumHeight(minHeight);
		    
		    // tableLayout keeps LinearLayout's default horizontal orientation, so the 37 columns
		    // lie side by side and usually run past the screen edge. This scroll view lets the
		    // table move sideways while the outer ScrollView moves the page vertically.
		    HorizontalScrollView scrollTable=new HorizontalScrollView(getActivity());
		    scrollTable.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    
		    LinearLayout tableLayout=new LinearLayout(getActivity());
		    scrollTable.addView(tableLayout);
		    tableLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		    //List of all values	    		        
		    colones.add(gravity);
		    // Every column goes through the same steps: add it to colones, set its symbol, set its
		    // unit, add it to tableLayout, set its background color. setName takes plain text and
		    // setName2 a Spanned from Html.fromHtml for sub- and superscripts. colones and the
		    // table therefore hold the columns in the same order.
		    gravity.setName("g");
		    gravity.setUnite("m/s\u00b2");   
		    tableLayout.addView(gravity);
		    // Colors cycle by zero-based position i: rgb(144,238,144) when i mod 3 is 0,
		    // rgb(100,125,250) for 1, rgb(255,255,151) for 2. Example: atomicMass at index 2 gets
		    // rgb(255,255,151), and wienDisplacement at index 36 gets rgb(144,238,144). Inserting
		    // or removing a column shifts the cycle for every column after it.
		    gravity.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		    

		    colones.add(atmosphere);
		    atmosphere.setName("atm");
		    atmosphere.setUnite("Pa");
		    tableLayout.addView(atmosphere);
		    atmosphere.setColoneBackgroundColor(Color.rgb(100,125,250));
		    
		    colones.add(atomicMass);
		    // The sub and small tags render the subscript; the legend uses the same markup, so the
		    // column header and its legend entry look alike.
		    atomicMass.setName2(Html.fromHtml("m<sub><small>u</small></sub> or 1u"));		    		    		   
		    atomicMass.setUnite("kg");		   
		    tableLayout.addView(atomicMass);
		    atomicMass.setColoneBackgroundColor(Color.rgb(255,255,151));
		    
		   		    
		    colones.add(avogadro);
		    avogadro.setName2(Html.fromHtml("N<sub><small>A</small></sub>"));		    		    
		    avogadro.setUnite("1/mol");		   
		    tableLayout.addView(avogadro);
		    avogadro.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		    
		    colones.add(bohrMagneton);
		    bohrMagneton.setName2(Html.fromHtml("&mu;<sub><small>B</small></sub>"));		    		    		   
		    bohrMagneton.setUnite("J/T");		   
		    tableLayout.addView(bohrMagneton);
		    bohrMagneton.setColoneBackgroundColor(Color.rgb(100,125,250));
		    
		   		    
		    colones.add(bohrRadius);
		    bohrRadius.setName2(Html.fromHtml("a<sub><small>0</small></sub>"));
		    bohrRadius.setUnite("m");
		    
		    tableLayout.addView(bohrRadius);
		    bohrRadius.setColoneBackgroundColor(Color.rgb(255,255,151));
		    
		    colones.add(boltzmann);
		    boltzmann.setName2(Html.fromHtml("k<sub><small>B</small></sub>"));
		    boltzmann.setUnite("J/K");		   
		    tableLayout.addView(boltzmann);
		    boltzmann.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		    
		   		    
		    colones.add(conductanceQuantum);
		    conductanceQuantum.setName2(Html.fromHtml("G<sub><small>0</small></sub>"));
		    conductanceQuantum.setUnite("1/Ohm");		    
		    tableLayout.addView(conductanceQuantum);	
		    conductanceQuantum.setColoneBackgroundColor(Color.rgb(100,125,250));
		    
		    colones.add(coulomb);
		    coulomb.setName2(Html.fromHtml("k<sub><small>e</small></sub>"));
		    coulomb.setUnite("N\u00b7m\u00b2/C\u00b2");
		    
		    tableLayout.addView(coulomb);
		   	coulomb.setColoneBackgroundColor(Color.rgb(255,255,151));
		    
		    colones.add(electronMass);
		    electronMass.setName2(Html.fromHtml("m<sub><small>e</small></sub>"));
		    electronMass.setUnite("kg");		   
		    tableLayout.addView(electronMass);
		    electronMass.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		    
		   		    
		    colones.add(electronRadius);
		    electronRadius.setName2(Html.fromHtml("r<sub><small>e</small></sub>"));
		    electronRadius.setUnite("m");		   
		    tableLayout.addView(electronRadius);		   
		    electronRadius.setColoneBackgroundColor(Color.rgb(100,125,250));
		    
		    colones.add(elementaryCharge);
		    elementaryCharge.setName("e");
		    elementaryCharge.setUnite("C");
		    
		    tableLayout.addView(elementaryCharge);
		   	elementaryCharge.setColoneBackgroundColor(Color.rgb(255,255,151));
		    
		    colones.add(faraday);
		    faraday.setName("F");		   
		    faraday.setUnite("C/mol");
		  
		    tableLayout.addView(faraday);
		   	faraday.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		    
		    colones.add(fineStructure);		    
		    fineStructure.setName("\u03b1");		  
		    fineStructure.setUnite("no/units");
		   
		    tableLayout.addView(fineStructure);	    
		    fineStructure.setColoneBackgroundColor(Color.rgb(100,125,250));
		    
		    colones.add(gasConstant);
		    gasConstant.setName("R");
		    gasConstant.setUnite("J/(K*mol)");		   
		    tableLayout.addView(gasConstant);		   
		    gasConstant.setColoneBackgroundColor(Color.rgb(255,255,151));
		    
		    colones.add(hartreeEnergy);
		    hartreeEnergy.setName("Eh");
		    hartreeEnergy.setUnite("J");		   
		    tableLayout.addView(hartreeEnergy);		   
		    hartreeEnergy.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		    
		    colones.add(impedance );
		    impedance.setName2(Html.fromHtml("Z<sub><small>0</small></sub>"));
		    impedance.setUnite("Ohm");
		    
		    tableLayout.addView(impedance);		   
		    impedance.setColoneBackgroundColor(Color.rgb(100,125,250));
		    
		    
		    colones.add(inverseConductance );
		    inverseConductance.setName2(Html.fromHtml("G<sub><small>0</small></sub><sup><small>-1</small></sup>"));
		    inverseConductance.setUnite("Ohm");
		  
		    tableLayout.addView(inverseConductance);
		    inverseConductance.setColoneBackgroundColor(Color.rgb(255,255,151));
		    
		    colones.add(josephson );
		    josephson.setName2(Html.fromHtml("K<sub><small>J</small></sub>"));
		    josephson.setUnite("Hz/V");
		    
		    tableLayout.addView(josephson);
		    josephson.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		    
	
		    colones.add(magneticFlux);
		    magneticFlux.setName2(Html.fromHtml("&Phi;<sub><small>0</small></sub>"));
		    magneticFlux.setUnite("Wb");
		    
		    tableLayout.addView(magneticFlux);
		    magneticFlux.setColoneBackgroundColor(Color.rgb(100,125,250));
		    
		    colones.add(gravitation);
		    gravitation.setName("G");
		    gravitation.setUnite("m\u00b3/(kg*s\u00b2)" );
		    
		    tableLayout.addView(gravitation);
		    gravitation.setColoneBackgroundColor(Color.rgb(255,255,151));
		    
		    colones.add(nuclearMagneton);
		    nuclearMagneton.setName2(Html.fromHtml("&mu;<sub><small>N</small></sub>"));
		    nuclearMagneton.setUnite("J/T");
		    
		    tableLayout.addView(nuclearMagneton);
		    nuclearMagneton.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		    
		    colones.add(permeability);
		    permeability.setName2(Html.fromHtml("&mu;<sub><small>0</small></sub>"));
		    permeability.setUnite("N/A\u00b2");
		   
		    tableLayout.addView(permeability);
		    permeability.setColoneBackgroundColor(Color.rgb(100,125,250));
		    
		    colones.add(permittivity);
		    permittivity.setName2(Html.fromHtml("&epsilon;<sub><small>0</small></sub>"));
		    permittivity.setUnite("F/m");
		   
		    tableLayout.addView(permittivity);
		    permittivity.setColoneBackgroundColor(Color.rgb(255,255,151));
		
		    
		    colones.add(planckConstant);
		    planckConstant.setName("h");
		    planckConstant.setUnite("J\u00b7s");
		   
		    tableLayout.addView(planckConstant);
		    planckConstant.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		    
		    colones.add(planckCharge);
		    // The five Planck columns from here on carry spelled-out names and have no legend
		    // entry: the legend goes from h straight to the proton mass.
		    planckCharge.setName("Planck charge");
		    planckCharge.setUnite("C");
		   
		    tableLayout.addView(planckCharge);
		    planckCharge.setColoneBackgroundColor(Color.rgb(100,125,250));
		    
		    colones.add(planckLength);
		    planckLength.setName("Planck length");
		    planckLength.setUnite("m");
		  
		    tableLayout.addView(planckLength);
		    planckLength.setColoneBackgroundColor(Color.rgb(255,255,151));
		    
		    colones.add(planckMass);
		    planckMass.setName("Planck mass");
		    planckMass.setUnite("kg");
		  
		    tableLayout.addView(planckMass);
		    planckMass.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		    
		    colones.add(planckTemperature);
		    planckTemperature.setName("Planck temperature");
		    planckTemperature.setUnite("K");
		   
		    tableLayout.addView(planckTemperature);
		    planckTemperature.setColoneBackgroundColor(Color.rgb(100,125,250));
		    
		    colones.add(planckTime);
		    planckTime.setName("Planck time");
		    planckTime.setUnite("s");
		    
		    tableLayout.addView(planckTime);
		    planckTime.setColoneBackgroundColor(Color.rgb(255,255,151));
		    
		    colones.add(protonMass);
		    protonMass.setName2(Html.fromHtml("m<sub><small>p</small></sub>"));           
		    protonMass.setUnite("kg");
		   		   
		    tableLayout.addView(protonMass);
		    protonMass.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		    
		    colones.add(reducedPlanck);
		    reducedPlanck.setName("\u045b");
		    reducedPlanck.setUnite("J\u00b7s");
		    
		    tableLayout.addView(reducedPlanck);
		    reducedPlanck.setColoneBackgroundColor(Color.rgb(100,125,250));
		    
		    colones.add(rydberg);
		    rydberg.setName2(Html.fromHtml("R<sub><small>&infin;</small></sub>"));
		    rydberg.setUnite("1/m");	    
		    tableLayout.addView(rydberg);
		    rydberg.setColoneBackgroundColor(Color.rgb(255,255,151));
		    
		    colones.add(lightSpeed);
		    lightSpeed.setName("c");
		    lightSpeed.setUnite("m/s");		   
		    tableLayout.addView(lightSpeed);
		    lightSpeed.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		    
		    colones.add(stefan);
		    stefan.setName("\u03c3");
		    stefan.setUnite("W/(m\u00b2\u00b7K\u2074)");		    
		    tableLayout.addView(stefan);
		    stefan.setColoneBackgroundColor(Color.rgb(100,125,250));
		    	    
		    colones.add(vonKlitzing);
		    vonKlitzing.setName2(Html.fromHtml("R<sub><small>K</small></sub>"));
		    vonKlitzing.setUnite("Ohm");
		   
		    tableLayout.addView(vonKlitzing);
		    vonKlitzing.setColoneBackgroundColor(Color.rgb(255,255,151));
		    
		    colones.add(wienDisplacement);
		    wienDisplacement.setName("b");
		    wienDisplacement.setUnite("m\u00b7K");
		   
		    tableLayout.addView(wienDisplacement);
		    wienDisplacement.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		    
		    
		    
		    
		    
		   
		    // Values are set only after the whole table is built, every call passing true first.
		    // josephson is written as 483597870000000.0, which is 4.8359787 times ten to the
		    // fourteenth without an exponent; the rest mostly use e-notation. The longest literal,
		    // rydberg's, has 14 significant digits, within the 15 to 17 a double can carry.
		    gravity.setConstant(true,  9.80665  );    	
		    atmosphere.setConstant( true,101325.0);
		    atomicMass.setConstant( true,1.660538921e-27  );
		    avogadro.setConstant( true,6.02214129e+23);
		    bohrMagneton.setConstant( true,	9.27400968e-24  );
		    bohrRadius.setConstant(true,5.2917721092e-11);
		    boltzmann.setConstant(true,1.3806488e-23);
		    conductanceQuantum.setConstant(true,7.7480917346e-5);
		    coulomb.setConstant(true,8987551787.0);
		    electronMass.setConstant( true,	9.10938291e-31  );
		    electronRadius.setConstant(true, 2.8179403267e-15);
		    elementaryCharge.setConstant(true,1.602176565e-19);
		    faraday.setConstant(true, 96485.3365  );
		    fineStructure.setConstant(true,	 0.0072973525698);
		    gasConstant.setConstant(true,8.3144621);
		    hartreeEnergy.setConstant(true,4.35974434e-18);
		    impedance.setConstant(true,376.730313461);
		    inverseConductance.setConstant(true,12906.4037217);
		    josephson.setConstant(true,483597870000000.0  );
		    magneticFlux.setConstant(true,2.067833758e-15);
		    gravitation.setConstant(true,			  6.67384e-11);
		    nuclearMagneton.setConstant(true,			  5.05078353e-27);
		    permeability.setConstant(true,			  1.256637061e-6);
		    permittivity.setConstant(true,			 8.854187817e-12);
		    planckConstant.setConstant(true,		 6.62606957e-34);
		    planckCharge.setConstant(true,			1.875545956e-18);
		    planckLength.setConstant(true,			 1.616199e-35);
		    planckMass.setConstant(true,			 2.17651e-8);
		    planckTemperature.setConstant(true,		1.416833e32);
		    planckTime.setConstant(true,			 5.39106e-44);
		    protonMass.setConstant(true,			 1.672621777e-27);
		    reducedPlanck.setConstant(true,		 1.054571726e-34);
		    rydberg.setConstant(true,				 10973731.568539);
		    lightSpeed.setConstant(true,		299792458.0);
		    stefan.setConstant(true,				 5.670373e-8);
		    vonKlitzing.setConstant(true,			 25812.807);
		    wienDisplacement.setConstant(true,		 0.0028977721);

		      
		    // Entries are split with br tags and follow the column order. They pass through
		    // Html.fromHtml so the subscripted symbols match those set with setName2.
		    description.setTextSize(18);
		    description.setText(Html.fromHtml(
		    		"g: Acceleration of gravity  <br>" +
		    		"atm: Atmosphere pressure (standard)  <br>" +
		    		"m<sub><small>u</small></sub> Or 1u: Atomic mass constant  <br>" +
		    		"N<sub><small>A</small></sub>: Avogadro's number  <br>" +
		    		"&mu;<sub><small>B</small></sub>: Bohr magneton  <br>" +
		    		"a<sub><small>0</small></sub>: Bohr radius  <br>" +
		    		"k<sub><small>B</small></sub>: Boltzmann constant  <br>" +
		    		"G<sub><small>0</small></sub>: Conductance quantum  <br>" +
		    		"k<sub><small>e</small></sub>: Coulomb's constant (=1/(4*pi*epsilon0)  <br>" +
		    		"m<sub><small>e</small></sub>: Electron mass  <br>" +
		    		"r<sub><small>e</small></sub>: Electron radius (classical)  <br>" +
		    		"e: Elementary charge  <br>" +
		    		"F: Faraday constant  <br>" +
		    		"&alpha;: Fine-structure constant  <br>" +
		    		"R: Gas constant  <br>" +
		    		"Eh: Hartree energy  <br>" +
		    		"Z<sub><small>0</small></sub>: Impedance of vacuum (characteristic)  <br>" +
		    		"G<sub><small>0</small></sub><sup><small>-1</small></sup>: Inverse conductance quantum  <br>" +
		    		"K<sub><small>J</small></sub>: Josephson constant  <br>" +
		    		"&Phi;<sub><small>0</small></sub>: Magnetic flux quantum  <br>" +		    		
		    		"G: Gravitation constant  <br>" +		    		
		    		"&mu;<sub><small>N</small></sub>: Nuclear magneton  <br>" +  
		    		"&mu;<sub><small>0</small></sub>: Permeability in vacuum  <br>" +
		    		"&epsilon;<sub><small>0</small></sub>: Permittivity in vacuum  <br>" +
		    		"h: Planck constant  <br>" +
		    		"m<sub><small>p</small></sub>: Proton mass  <br>" +
		    		"h(bar): Reduced Planck constant(h/(2*pi))  <br>" +		    		
		    		"R<sub><small>&infin;</small></sub>: Rydberg constant  <br>" + 
		    		"c: Speed of light in vacuum <br>" +		    	
		    		"&sigma;: Stefan\u2013Boltzmann constant  <br>" +  
		    		"R<sub><small>K</small></sub>: von Klitzing constant (conventional)  <br>" +  
		    		"b: Wien displacement law constant"    		
		    		  ));
		    		    
		    // These calls fix the page order from top to bottom: title, info, table, spacer,
		    // legend, then the ad banner added below.
		    contentLayout.addView(titleLayout);
		    contentLayout.addView(infoLayout);
		    contentLayout.addView(scrollTable);
		    contentLayout.addView(emptyLayout);
		    contentLayout.addView(scrollDescription);
		    // Inflating with a null root ignores the layout attributes on admob_layout's root
		    // element. That root must be a LinearLayout or the cast throws ClassCastException, and
		    // it must contain an AdView with id adView, or loadAd below throws
		    // NullPointerException.
		    LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    LinearLayout adLayout = (LinearLayout)layoutInflater.inflate(R.layout.admob_layout, null);
		    adLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		    contentLayout.addView(adLayout);

		   
		    // Retrieve the ad view from the layout
		    adView = (AdView) adLayout.findViewById(R.id.adView);
		    // A new request is built and loaded on every onCreateView, so each rebuilt view asks
		    // for its own ad; the emulator and the given device id string are registered as test
		    // devices.
		    AdRequest adRequest = new AdRequest.Builder()
		            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR) // Test ads on the emulator
		            .addTestDevice("TEST_DEVICE_ID") // Enter Test Device ID here if you want test ads on it		            
		            .build();

		    adView.loadAd(adRequest);             
		   
		    // contentLayout must be inside scrollView before bindClickListeners runs, since the
		    // lookups start from scrollView; in the reverse order the first lookup would return
		    // null and throw.
		    scrollView.addView(contentLayout);
		    // Bind any click listeners for the view
		    bindClickListeners(scrollView);		        
		   
		    // Return the main view
		    return scrollView;
		}
		
		  /**
		   * The ad is destroyed before super.onDestroy. The null check covers a fragment destroyed
		   * without ever building a view, when adView was never assigned.
		   */
		  @Override
		    public void onDestroy() {
		        if (adView != null) {
		            adView.destroy();
		        }
		        super.onDestroy();
		    }
		 
		    /**
		     * Pause runs before super.onPause, and resume after super.onResume in the next method,
		     * so the ad stops first on the way down and starts last on the way up.
		     */
		    @Override
		    public void onPause() {
		        if (adView != null) {
		            adView.pause();
		        }
		        super.onPause();
		}

		    @Override
		    public void onResume() {
		        super.onResume();
		        if (adView != null) {
		            adView.resume();
		        }
		}

		

	/**
	 * A View can have only one parent, and ViewGroup.addView throws IllegalStateException for a
	 * child that already has one. The reused columns therefore have to leave the old tableLayout
	 * here before the next onCreateView adds them to a new one.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The columns made in onCreate outlive this view; the next onCreateView adds them again.
		ColonePhy.detachAll(colones);
		// Clearing keeps colones at 37 entries after each rebuild instead of growing by 37 every
		// time onCreateView adds the columns again.
		colones.clear();
	}
}
