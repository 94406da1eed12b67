/*
 * Builds an interactive screen for the formula P = 2 * (l + L), with three editable ColonePhy
 * columns, operator labels, Solve and Reset buttons, a result text view and an inflated ad layout
 * inside a vertical ScrollView. onCreate makes the columns once and gives their value views the
 * ids 11, 111 and 1111. onCreateView builds a fresh tree on each call, adds the columns in a fixed
 * order that also fills varsList, and only after the tree is complete binds the column click
 * listeners by id. solve needs exactly one empty column and computes it from the other two,
 * rejecting inputs that would give a length that is not positive. onDestroyView calls
 * ColonePhy.detachAll and empties varsList so the columns can be reused by the next view.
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

/*This is the rectangle perimeter fragment*/
public class RectanglePerimeter extends Fragment {

    /**
     * Created once in onCreate and shared by every view built later. They are package-private, so
     * other classes in this package can read them.
     */
    ColonePhy P, l, L; //Variables
    /**
     * Fixed labels that only display the shape of the formula; solve never reads them.
     */
    private OperationPhy equals,
            two, multiply,
            openP, plus, closeP; //Operations
    /**
     * Result TextView set in onCreateView, where a local LinearLayout with the same name shadows
     * it.
     */
    TextView resultWindow; //Result window
    ScrollView layout;
    private int marginTop = 0,marginLeft = 0;
    private LinearLayout contentLayout; //Main window
    private FragmentActivity activity; //Fragment's activity
    private LinearLayout.LayoutParams params; //Layout parameters with margins

    /**
     * Raw list holding the columns in add order: index 0 is P, 1 is l and 2 is L. The order
     * depends only on the add calls in onCreateView, not on where the operator labels sit.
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
     * Looks up the three value views under the given root by the ids set in onCreate and attaches
     * one click listener per column, each holding this fragment. A missing id makes findViewById
     * return null, and setOnClickListener then throws NullPointerException. It then sizes the root
     * to full width and content height.
     */
    void bindClickListeners(ViewGroup scrollView){
        TextView varP= (TextView) scrollView.findViewById(11);
        TextView varl= (TextView) scrollView.findViewById(111);
        TextView varL= (TextView) scrollView.findViewById(1111);

        varP.setOnClickListener(new RectanglePerimeterFirstVariableClick(this));
        varl.setOnClickListener(new RectanglePerimeterSecondVariableClick(this));
        varL.setOnClickListener(new RectanglePerimeterThirdVariableClick(this));

        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /*Is exactly one variable empty?*/
    public boolean hasOneEmptyVariable(){
        // Counts the columns with non-empty value text; a count of 2 out of 3 means exactly one is
        // empty. For texts "", "3", "4" the count is 2 and the result is true. While varsList is
        // empty, between onDestroyView and the next onCreateView, get throws
        // IndexOutOfBoundsException.
        int counter = 0;
        for(int i=0;i<3;i++)
            counter += ((ColonePhy) varsList.get(i)).valueView.getText().toString().length() != 0 ? 1 : 0; //If the variable isn't empty, increase the number of non-empty variables

        return (counter == 2);

    }

    /*Convert the empty variable to its value*/
    public void solve()
    {
        // The local doubles shadow the fields of the same names, so the columns themselves are
        // reached through this.P, this.l and this.L.
        double P = this.P.getVariable();
        double l = this.l.getVariable();
        double L = this.L.getVariable();

        // Each test looks at a different column, so only the branch for the single empty column
        // runs. A failed input check shows a toast and leaves the column unset.
        if (hasOneEmptyVariable())
        {
            if(this.P.valueView.getText().toString().length() == 0) //Check the validity of the other fields
            {
                // Example: l = 3 and L = 4 give 2 * 7 = 14.
                if(l > 0 && L > 0) this.P.setVariable(2*(l+L));
                else showCheckVariablesToast();
            }
            if(this.l.valueView.getText().toString().length() == 0)
            {
                // Example: P = 14 and L = 4 give 7 - 4 = 3. With P = 6 and L = 4 the difference is
                // -1, so the check fails and the toast is shown.
                if(L>0 && P > 0 && P/2-L > 0) this.l.setVariable(P/2-L);
                else showCheckVariablesToast();
            }
            if(this.L.valueView.getText().toString().length() == 0)
            {
                // Example: P = 14 and l = 3 give 7 - 3 = 4. Any l of at least half of P is
                // rejected the same way.
                if(l > 0 && P>0 && P/2-l > 0) this.L.setVariable(P/2-l);
                else showCheckVariablesToast();
            }
        } else Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Calls clearValue on each of the three columns and leaves varsList and the view tree
     * untouched.
     */
    public void reset()
    {
        P.clearValue();
        l.clearValue();
        L.clearValue();
    }

    /**
     * Shared by the three failing branches of solve.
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
     * Runs before onCreateView, so the columns exist when the formula row is built. The ids set
     * here must match the ones bindClickListeners searches for.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Prepare the variables
        P = new ColonePhy(getActivity()); P.valueView.setId(11);
        l = new ColonePhy(getActivity()); l.valueView.setId(111);
        L = new ColonePhy(getActivity()); L.valueView.setId(1111);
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
        name.setText("RECTANGLE PERIMETER");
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

        // Local wrapper for the result TextView, held in a horizontal scroll view. Because it
        // shadows the field, the TextView below is reached through this.resultWindow.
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
        reset.setOnClickListener(new RectanglePerimeterResetClick(this));
        solve.setOnClickListener(new RectanglePerimeterSolveClick(this));

        contentLayout = new LinearLayout(getActivity()); //Main window
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200,200,200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);contentLayout.setMinimumHeight(minHeight);

        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Horizontal by default, so views appear left to right in add order: image, P, '=', '2',
        // '*', '(', l, '+', L, ')'.
        LinearLayout formulaLayout = new LinearLayout(getActivity());  //Formula window
        formulaScrollView.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView rectangle = new ImageView(getActivity());//The rectangle image
        rectangle.setImageDrawable(getResources().getDrawable(
                R.drawable.rectangle));
        rectangle.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        formulaLayout.addView(rectangle);
        // The order of the varsList adds sets each column's index in hasOneEmptyVariable. With the
        // list emptied in onDestroyView, each build leaves exactly these three entries.
        varsList.add(P);P.setName("P"); P.setUnite("m");
        // addView throws IllegalStateException if the view still has a parent. The same column
        // objects are added again on every rebuilt view.
        formulaLayout.addView(P);
        P.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equals = new OperationPhy(getActivity()); //The '=' sign
        equals.setName("=");
        formulaLayout.addView(equals);

        two = new OperationPhy(getActivity());
        two.setName("2");
        formulaLayout.addView(two);

        multiply = new OperationPhy(getActivity()); //The '*' sign
        multiply.setName("*");
        formulaLayout.addView(multiply);

        openP = new OperationPhy(getActivity()); //The '(' sign
        openP.setName("(");
        formulaLayout.addView(openP);

        varsList.add(l);l.setName("l"); l.setUnite("m");
        formulaLayout.addView(l);
        l.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        plus = new OperationPhy(getActivity()); //The '+' sign
        plus.setName("+");
        formulaLayout.addView(plus);
        varsList.add(L);L.setName("L"); L.setUnite("m");
        formulaLayout.addView(L);
        L.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        closeP = new OperationPhy(getActivity()); //The ')' sign
        closeP.setName(")");
        formulaLayout.addView(closeP);

        this.resultWindow.setTextSize(18);
        this.resultWindow.setText("P:Perimeter  l:Width  L:Length");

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
        // Without this, the next onCreateView would append three more entries after the existing
        // ones.
        varsList.clear();
    }
}
