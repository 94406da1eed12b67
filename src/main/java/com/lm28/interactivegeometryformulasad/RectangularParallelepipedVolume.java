/*
 * Builds an interactive screen for the formula V = a * b * c, with four editable ColonePhy
 * columns, Solve and Reset buttons, a result text view and an inflated ad layout inside a vertical
 * ScrollView. onCreate makes the four columns once and gives their value views the ids 11, 111,
 * 1111 and 11111. onCreateView builds a fresh tree each time, adds the columns in a fixed order
 * that also fills varsList, and then binds one click listener per column by id. solve needs
 * exactly one empty column out of four and computes it from the other three. onDestroyView calls
 * ColonePhy.detachAll and empties varsList so the same columns can go into the next view.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

/*This is the rectangular parallelepiped volume fragment*/
public class RectangularParallelepipedVolume extends Fragment {

    /**
     * Created once in onCreate and reused by every later view. They are package-private, so other
     * classes in this package can read them.
     */
    ColonePhy V, a, b, c; //Variables
    /**
     * Display-only labels; solve does not read them.
     */
    private OperationPhy equals,
            firstMultiply, secondMultiply; //Operations
    /**
     * Result TextView built in onCreateView, where a local LinearLayout of the same name shadows
     * it.
     */
    TextView resultWindow; //Result window
    ScrollView layout;
    private int marginTop = 0,marginLeft = 0;
    private LinearLayout contentLayout; //Main window
    private FragmentActivity activity; //Fragment's activity
    private LinearLayout.LayoutParams params; //Layout parameters with margins

    /**
     * Raw list of the four columns in add order: index 0 is V, then a, b and c.
     * hasOneEmptyVariable reads indices 0 to 3, so all four must be present before that call.
     */
    private LinkedList varsList = new LinkedList(); //The variables, used to count the filled ones
    ItemSelectionCallback hostListener;

    /**
     * Pixel minimums for the name, note, button and main layouts.
     */
    int
            minWidth = 400,
            minHeight = 800;

    /**
     * Looks up the four value views under the given root by the ids set in onCreate and gives each
     * a click listener that holds this fragment. A missing id makes findViewById return null and
     * setOnClickListener throw NullPointerException. It finally sizes the root to full width and
     * content height.
     */
    void bindClickListeners(ViewGroup scrollView){
        TextView varV= (TextView) scrollView.findViewById(11);
        TextView vara= (TextView) scrollView.findViewById(111);
        TextView varb= (TextView) scrollView.findViewById(1111);
        TextView varc= (TextView) scrollView.findViewById(11111);

        varV.setOnClickListener(new RectangularParallelepipedVolumeFirstVariableClick(this));
        vara.setOnClickListener(new RectangularParallelepipedVolumeSecondVariableClick(this));
        varb.setOnClickListener(new RectangularParallelepipedVolumeThirdVariableClick(this));
        varc.setOnClickListener(new RectangularParallelepipedVolumeFourthVariableClick(this));

        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /*Is exactly one variable empty?*/
    public boolean hasOneEmptyVariable(){
        // Counts the columns with non-empty value text; 3 out of 4 means exactly one is empty. For
        // texts "24", "", "3", "4" the count is 3 and the result is true. With two empty columns
        // the count is 2 and the result is false. While varsList is empty, get throws
        // IndexOutOfBoundsException.
        int counter = 0;
        for(int i=0;i<4;i++)
            counter += ((ColonePhy) varsList.get(i)).valueView.getText().toString().length() != 0 ? 1 : 0; //If the variable isn't empty, increase the number of non-empty variables

        return (counter == 3);

    }

    /*Convert the empty variable to its value*/
    public void solve()
    {
        // The locals shadow the fields of the same names, so the columns are reached through this.
        // below. All four values are read before any check.
        double V = this.V.getVariable();
        double a = this.a.getVariable();
        double b = this.b.getVariable();
        double c = this.c.getVariable();

        // Each test looks at a different column, so only the branch for the single empty column
        // runs. Each branch needs all three of its inputs to be greater than zero, which also
        // keeps every divisor away from zero.
        if (hasOneEmptyVariable())
        {
            if(this.V.valueView.getText().toString().length() == 0) //Check the validity of the other fields
            {
                // Example: a = 2, b = 3 and c = 4 give 24.
                if(a > 0 && b > 0 && c > 0) this.V.setVariable(a*b*c);
                else showCheckVariablesToast();
            }
            if(this.a.valueView.getText().toString().length() == 0)
            {
                // Example: V = 24, b = 3 and c = 4 give 24 / 12 = 2.
                if(V > 0 && b>0 && c>0) this.a.setVariable(V/(b*c));
                else showCheckVariablesToast();
            }
            if(this.b.valueView.getText().toString().length() == 0)
            {
                // Example: V = 24, c = 4 and a = 2 give 24 / 8 = 3.
                if(a > 0 && V>0 && c>0) this.b.setVariable(V/(c*a));
                else showCheckVariablesToast();
            }
            if(this.c.valueView.getText().toString().length() == 0)
            {
                // Example: V = 24, a = 2 and b = 3 give 24 / 6 = 4.
                if(a > 0 && b>0 && V>0) this.c.setVariable(V/(a*b));
                else showCheckVariablesToast();
            }
        } else Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Calls clearValue on all four columns; varsList and the view tree are left as they are.
     */
    public void reset()
    {
        V.clearValue();
        a.clearValue();
        b.clearValue();
        c.clearValue();
    }

    /**
     * Shared by the four failing branches of solve.
     */
    public void showCheckVariablesToast()
    {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement ItemSelectionCallback. If it does not, attaching fails
        // with a ClassCastException that names the activity.
        try {//Instantiate host's listener
            hostListener = (ItemSelectionCallback) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    /**
     * Runs before onCreateView, so the columns exist when the formula row is built. The four ids
     * here are the ones bindClickListeners searches for.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Prepare the variables
        V = new ColonePhy(getActivity()); V.valueView.setId(11);
        a = new ColonePhy(getActivity()); a.valueView.setId(111);
        b = new ColonePhy(getActivity()); b.valueView.setId(1111);
        c = new ColonePhy(getActivity()); c.valueView.setId(11111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layout = new ScrollView(getActivity());

        // Asks the host activity for landscape orientation each time the view is built.
        activity = super.getActivity();(getActivity()).setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(marginLeft, marginTop, 0, 0);

        //Text views
        TextView name = new TextView(getActivity());name.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView note = new TextView(getActivity());
        note.setText("Touch the variables to change their values (scroll for small screens).");
        note.setTextSize(15);
        name.setTextSize(20);
        name.setText("RECTANGULAR PARALLELEPIPED VOLUME");
        name.setClickable(false);

        LinearLayout nameWindow = new LinearLayout(getActivity()); nameWindow.setOrientation(LinearLayout.HORIZONTAL);//Name window
        nameWindow.setMinimumWidth(minWidth);
        nameWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        nameWindow.addView(name);

        LinearLayout noteP = new LinearLayout(getActivity()); //Note window
        noteP.setMinimumWidth(minWidth);
        noteP.setGravity(Gravity.CENTER_HORIZONTAL);
        noteP.addView(note);

        //Buttons
        Button reset = new Button(getActivity());
        Button solve = new Button(getActivity());
        reset.setText("Reset");
        solve.setText("Solve");

        LinearLayout button_P = new LinearLayout(getActivity()); //Button window
        button_P.setMinimumWidth(minWidth);
        button_P.setOrientation(LinearLayout.HORIZONTAL);
        button_P.setGravity(Gravity.CENTER_HORIZONTAL);
        button_P.addView(reset);
        button_P.addView(solve);

        // Local wrapper for the result TextView inside a horizontal scroll view. It shadows the
        // field, so the TextView is reached through this.resultWindow.
        LinearLayout resultWindow = new LinearLayout(getActivity()); //Result window

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
        horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        horizontalScrollView.addView(resultWindow);
        resultWindow.setGravity(Gravity.CENTER_HORIZONTAL);

        this.resultWindow = new TextView(getActivity());//Result text view
        this.resultWindow.setBackgroundColor(Color.rgb(255,210,179));
        // Fixes the result text at 1200 pixels wide; the HorizontalScrollView around it lets it
        // scroll on narrower screens.
        this.resultWindow.setMinimumWidth(1200);this.resultWindow.setMaxWidth(1200);
        resultWindow.addView(this.resultWindow);

        //Set listeners
        reset.setOnClickListener(new RectangularParallelepipedVolumeResetClick(this));
        solve.setOnClickListener(new RectangularParallelepipedVolumeSolveClick(this));

        contentLayout = new LinearLayout(getActivity()); //Main window
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200,200,200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);contentLayout.setMinimumHeight(minHeight);

        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Horizontal by default, so views appear left to right in add order: image, V, '=', a,
        // '*', b, '*', c.
        LinearLayout formulaLayout = new LinearLayout(getActivity()); //Formula window
        formulaScrollView.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView rectparal = new ImageView(getActivity());//The rectangular parallelepiped image
        rectparal.setImageDrawable(getResources().getDrawable(
                R.drawable.rectparal));
        rectparal.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        formulaLayout.addView(rectparal);
        // The varsList add order fixes each column's index in hasOneEmptyVariable. Because
        // onDestroyView empties the list, each build leaves exactly these four entries.
        varsList.add(V);V.setName("V"); V.setUnite("m³");
        // addView throws IllegalStateException if the view still has a parent. The same column
        // objects are added again on every rebuilt view.
        formulaLayout.addView(V);
        V.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equals = new OperationPhy(getActivity());
        equals.setName("=");
        formulaLayout.addView(equals);

        varsList.add(a);a.setName("a"); a.setUnite("m");
        formulaLayout.addView(a);
        a.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        firstMultiply = new OperationPhy(getActivity());
        firstMultiply.setName("*");
        formulaLayout.addView(firstMultiply);

        varsList.add(b);b.setName("b"); b.setUnite("m");
        formulaLayout.addView(b);
        b.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        secondMultiply = new OperationPhy(getActivity());
        secondMultiply.setName("*");
        formulaLayout.addView(secondMultiply);

        varsList.add(c);c.setName("c"); c.setUnite("m");
        formulaLayout.addView(c);
        c.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        this.resultWindow.setTextSize(18);
        this.resultWindow.setText("V:VOLUME  a:side  b:side  c:side");

        // Vertical order on screen: title, note, formula, buttons, result, ad.
        contentLayout.addView(nameWindow);
        contentLayout.addView(noteP);
        contentLayout.addView(formulaScrollView);
        contentLayout.addView(button_P);
        contentLayout.addView(horizontalScrollView); //Add result window to the main layout

        LayoutInflater adInfl = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's XML layout parameters are not applied.
        // contentLayout.addView then gives it the LinearLayout defaults.
        LinearLayout adTest = (LinearLayout) adInfl.inflate(R.layout.admob_layout, null);
        adTest.setGravity(Gravity.CENTER_HORIZONTAL);

        contentLayout.addView(adTest);

        // Root view of the fragment, returned at the end of this method.
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(contentLayout);

        // This call must come after scrollView.addView(contentLayout), because the lookups only find views
        // already in the tree.
        bindClickListeners(scrollView);

        return scrollView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(varsList);
        // Without this, the next onCreateView would append four more entries after the existing
        // ones.
        varsList.clear();
    }
}
