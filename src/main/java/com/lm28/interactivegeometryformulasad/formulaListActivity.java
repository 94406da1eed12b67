/*
 * Shows the formula list and opens each chosen formula, either as a fragment in one of two
 * side-by-side detail panes when the layout has them, or in a separate detail activity otherwise.
 * In the two-pane layout it also runs a two-tap copy between views through onResult. The first tap
 * stores the source in selectedView, grays it and sets busy. The second tap writes the source's
 * number into the destination, restores the source's background and clears busy. The options menu
 * offers a share intent built from the clipboard text, and onResume shows a news dialog unless a
 * saved preference suppresses it.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ShareActionProvider;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

/**
 * Receives formula choices through openFormula and taps on value views through onResult; the same
 * instance is handed to the button, divider, share and dialog listeners it creates.
 */
public class formulaListActivity extends FragmentActivity implements ItemSelectionCallback, FormulaSelectionListener {


    /**
     * Both detail panes are looked up only in the two-pane layout, so they stay null in
     * single-pane mode.
     */
    RelativeLayout detailContainer;
    RelativeLayout detailContainer2;
    View divider;

    float touchX, touchY;

    private AdView adView;//admob

    /**
     * Set in onCreate only when the layout contains formula_detail_container; it picks which path
     * openFormula takes.
     */
    private boolean twoPane;

    /**
     * Built in onCreate in both layouts, with a blue column background.
     */
    ColonePhy coloneView;

    /**
     * True between the first and second tap of a copy; it decides whether onResult starts a copy
     * or completes one.
     */
    boolean busy = false;
    /**
     * Holds the first-tapped source until the second tap; it is left set after busy goes back to
     * false.
     */
    Object selectedView;
    /**
     * The background that onResult puts back on the source. For a ColonePhy it is read from the
     * view itself; for the text views it is always light gray.
     */
    int savedColor;


    //copying
    boolean copyPending = false;
    String copiedText = new String();
    String resultText = new String();

    double memoryValue1 = 0;
    double memoryValue2 = 0;

    String currentValue = new String("0");

    /**
     * Stays null until onCreateOptionsMenu runs.
     */
    ShareActionProvider shareProvider = null;

    /**
     * Builds a plain-text ACTION_SEND intent. With an empty clipboard the text is only the app's
     * store link. Otherwise the clipboard text comes first: with the clipboard holding "12.5", the
     * text is "Clipboard:12.5", a newline, "From app:", a newline, then the link. The clipboard is
     * read at the moment the intent is built.
     */
    final Intent createShareIntent() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String text = new String();

        // matches("") is a whole-string regex match, so it is true only for the empty string,
        // which is what getClipboardText returns when there is no clip or no text.
        if (getClipboardText().matches("")) {
            text = "https://play.google.com/store/apps/details?id=com.lm28.interactivegeometryformulasad";
        } else {
            text = "Clipboard:" + getClipboardText() + "\n" + "From app:\n" + "https://play.google.com/store/apps/details?id=com.lm28.interactivegeometryformulasad";
        }

        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);

        return shareIntent;
    }


    /**
     * Returns true exactly when Double.parseDouble accepts the string. That includes surrounding
     * whitespace (" 4.5"), "NaN", "Infinity", hex floats and a trailing d or f such as "3d". An
     * empty string gives false. A null argument throws NullPointerException, which is not caught
     * here.
     */
    public static boolean isNumeric(String str) {
        boolean resultat;
        try {
            double d = Double.parseDouble(str);
            resultat = true;
        } catch (NumberFormatException e) {
            resultat = false;
        }
        return resultat;
    }


    /**
     * Returns the text of the first item of the primary clip, or an empty string when there is no
     * primary clip. Only getText is used, so a clip item without text gives an empty string rather
     * than a converted form.
     */
    String getClipboardText() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (!clipboard.hasPrimaryClip()) {

        } else {
            ClipData clip = clipboard.getPrimaryClip();
            // Only item 0 is read; any further items in the clip are ignored.
            ClipData.Item item = clip.getItemAt(0);

            CharSequence text = item.getText();

            // A clip without text (e.g. a URI) gives no text to share
            if (text == null) {
                return "";
            }
            return text.toString();
        }
        return "";
    }


    /**
     * Used for (complex) copying values from one form to another
     * Valid for tablets only
     */
    @Override
    public void onResult(Object obj) {
        // First tap. The object is stored as the source and shown gray. An object of any other
        // type still sets busy and selectedView, but it gets no highlight and savedColor keeps its
        // previous value.
        if (!busy) {
            busy = true;
            selectedView = obj;

            if (obj instanceof ColonePhy) {
                ColonePhy src = (ColonePhy) obj;
                // The cast requires the value view's background to be a ColorDrawable; any other
                // drawable makes it throw ClassCastException.
                savedColor = ((ColorDrawable) src.valueView.getBackground()).getColor();
                src.valueView.setBackgroundColor(Color.GRAY);
            } else if (obj instanceof MyTextView) {
                MyTextView src = (MyTextView) obj;
                // Text views are always restored to light gray on the second tap, whatever
                // background they had before.
                savedColor = Color.LTGRAY;
                src.setBackgroundColor(Color.GRAY);
            } else if (obj instanceof MyEditText) {
                MyEditText src = (MyEditText) obj;
                src.setText(src.getText().toString());
                savedColor = Color.LTGRAY;
                src.setBackgroundColor(Color.GRAY);
            }
        } else {
            // A ColonePhy target takes the value through setVariable, which replaces what it held.
            // A constant one, such as π, takes none.
            if (obj instanceof ColonePhy && !((ColonePhy) obj).constant) {
                // A ColonePhy destination has its value replaced by the source's value. When the
                // source is the same ColonePhy, it is set to its own value.
                ColonePhy dest = ((ColonePhy) obj);

                if (selectedView instanceof ColonePhy) {
                    ColonePhy src = (ColonePhy) selectedView;
                    // Column to column copies the double directly, with no text conversion in
                    // between.
                    dest.setVariable(src.getVariable());
                    src.valueView.setBackgroundColor(savedColor);
                } else if (selectedView instanceof MyTextView) {
                    MyTextView src = (MyTextView) selectedView;
                    CharSequence text = src.getText();
                    StringBuilder sb = new StringBuilder(text.length());
                    sb.append(text);
                    String str = sb.toString();
                    // Only the text after the first '=' is parsed. "a = 4.5" gives " 4.5", which
                    // isNumeric and parseDouble accept after trimming, so the column gets 4.5.
                    // "x=3=4" leaves "3=4", which fails and shows the toast.
                    if (str.contains("=")) {
                        str = str.substring(
                                str.indexOf("=") + 1, str.length());
                    }
                    // A non-numeric source still gets its background back; the destination is left
                    // unchanged.
                    if (isNumeric(str)) {
                        dest.setVariable(Double.parseDouble(str));
                        src.setBackgroundColor(savedColor);
                    } else {
                        src.setBackgroundColor(savedColor);
                        busy = false;
                        Toast.makeText(this, "The value in is not a number!", Toast.LENGTH_SHORT).show();
                    }
                } else if (selectedView instanceof MyEditText) {
                    MyEditText src = (MyEditText) selectedView;
                    CharSequence text = src.getText();
                    StringBuilder sb = new StringBuilder(text.length());
                    sb.append(text);
                    String str = sb.toString();
                    if (str.contains("=")) {
                        str = str.substring(
                                str.indexOf("=") + 1, str.length());
                    }
                    if (isNumeric(str)) {
                        dest.setVariable(Double.parseDouble(str));
                        src.setBackgroundColor(savedColor);
                    } else {
                        src.setBackgroundColor(savedColor);
                        busy = false;
                        Toast.makeText(this, "The value in is not a number!", Toast.LENGTH_SHORT).show();
                    }
                }

            } else if (obj instanceof MyEditText) {
                // A MyEditText destination has text appended, never replaced. A field showing "1"
                // that receives 2.5 becomes "12.5".
                MyEditText dest = (MyEditText) obj;
                if (selectedView instanceof ColonePhy) {
                    ColonePhy src = (ColonePhy) selectedView;
                    double value = src.getVariable();
                    // Concatenation uses Java's double formatting, so 3 is written as "3.0" and
                    // 0.00001 as "1.0E-5".
                    dest.append("" + value);
                    src.valueView.setBackgroundColor(savedColor);
                } else if (selectedView instanceof MyTextView) {
                    MyTextView text = (MyTextView) selectedView;
                    CharSequence chars = text.getText();
                    StringBuilder sb = new StringBuilder(chars.length());
                    sb.append(chars);
                    String datas = sb.toString();
                    // As for a column target, only the text after the first '=' is kept, so "x=3"
                    // gives 3.
                    if (datas.contains("=")) {
                        datas = datas.substring(datas.indexOf("=") + 1, datas.length());
                    }
                    if (isNumeric(datas)) {
                        // The text is parsed and re-formatted before it is appended, so a source
                        // showing "7" appends "7.0".
                        dest.append("" + Double.parseDouble(datas));
                        text.setBackgroundColor(savedColor);
                    } else {
                        text.setBackgroundColor(savedColor);
                        Toast.makeText(this, "The value is not a number!", Toast.LENGTH_SHORT).show();
                    }
                } else if (selectedView instanceof MyEditText) {
                    MyEditText text = (MyEditText) selectedView;
                    CharSequence chars = text.getText();
                    StringBuilder sb = new StringBuilder(chars.length());
                    sb.append(chars);
                    String datas = sb.toString();
                    if (datas.contains("=")) {
                        datas = datas.substring(datas.indexOf("=") + 1, datas.length());
                    }
                    if (isNumeric(datas)) {
                        dest.append("" + Double.parseDouble(datas));
                        text.setBackgroundColor(savedColor);
                    } else {
                        text.setBackgroundColor(savedColor);
                        Toast.makeText(this, "The value is not a number!", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (selectedView instanceof ColonePhy) {
                ((ColonePhy) selectedView).valueView.setBackgroundColor(savedColor);
            } else if (selectedView instanceof View) {
                ((View) selectedView).setBackgroundColor(savedColor);
            }
            // A second tap on any other kind of view also ends up here, ending the selection
            // without a copy; the source has its background back.
            busy = false;
        }
    }

    /**
     * Opens the formula with the given name, in the selected pane in
     * two-pane mode or in a new detail activity otherwise.
     */
    @Override
    public void openFormula(String id) {

        // Two-pane mode puts the chosen fragment into the pane picked by the radio buttons. An id
        // that matches none of the names below changes nothing.
        if (twoPane) {

            int containerId = R.id.formula_detail_container;

            RadioButton firstPaneRadio = (RadioButton) findViewById(R.id.radio0);


            // radio0 checked selects the first pane; any other radio state selects the second.
            if (firstPaneRadio.isChecked()) {
                containerId = R.id.formula_detail_container;
            } else {
                containerId = R.id.formula_detail_container2;
            }

            // Ids are matched exactly and case-sensitively. Each branch replaces whatever fragment
            // the pane held with a new instance, so the previous formula in that pane and its
            // entered values are dropped. The commit is scheduled, not run at once.
            if (id.equals("1 PAGE MATH DOC")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new WebViewFragment());
                ft2.commit();
            } else if (id.equals("PHYSICAL CONSTANTS")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new PhysicalConstants());
                ft2.commit();
            } else if (id.equals("MATHEMATICAL CONSTANTS")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new MathematicalConstants());
                ft2.commit();
            } else if (id.equals("CONVERSION-ENERGY")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ConversionEnergy());
                ft2.commit();
            } else if (id.equals("CONVERSION-MASS")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ConversionMass());
                ft2.commit();
            } else if (id.equals("CONVERSION-VOLUME")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ConversionVolume());
                ft2.commit();
            } else if (id.equals("CONVERSION-AREA")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ConversionArea());
                ft2.commit();
            } else if (id.equals("CONVERSION-LENGTH")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ConversionLength());
                ft2.commit();
            } else if (id.equals("SCIENTIFIC CALCULATOR")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ScientificCalc());
                ft2.commit();
            } else if (id.equals("CONVERSION DEGREES-RADIANS")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ConversionDegreesradians());
                ft2.commit();
            } else if (id.equals("GEOMETRY-RECTANGLE PERIMETER")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new RectanglePerimeter());
                ft2.commit();
            } else if (id.equals("GEOMETRY-RECTANGLE AREA")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new RectangleArea());
                ft2.commit();
            } else if (id.equals("GEOMETRY-TRIANGLE PERIMETER")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new TrianglePerimeter());
                ft2.commit();
            } else if (id.equals("GEOMETRY-TRIANGLE AREA")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new TriangleArea());
                ft2.commit();
            } else if (id.equals("GEOMETRY-PARALLELOGRAM PERIMETER")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ParallelogramPerimeter());
                ft2.commit();
            } else if (id.equals("GEOMETRY-PARALLELOGRAM AREA")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ParallelogramArea());
                ft2.commit();
            } else if (id.equals("GEOMETRY-TRAPEZOID PERIMETER")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new TrapezoidPerimeter());
                ft2.commit();
            } else if (id.equals("GEOMETRY-TRAPEZOID AREA")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new TrapezoidArea());
                ft2.commit();
            } else if (id.equals("GEOMETRY-CIRCLE PERIMETER")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new CirclePerimeter());
                ft2.commit();
            } else if (id.equals("GEOMETRY-CIRCLE AREA")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new CircleArea());
                ft2.commit();
            } else if (id.equals("GEOMETRY-CIRCLE SECTOR LENGTH")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new CircleSectorLength());
                ft2.commit();
            } else if (id.equals("GEOMETRY-CIRCLE SECTOR AREA")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new CircleSectorArea());
                ft2.commit();
            } else if (id.equals("GEOMETRY-ELLIPSE AREA")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new EllipseArea());
                ft2.commit();
            } else if (id.equals("GEOMETRY-RECTANGULAR PARALLELEPIPED VOLUME")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new RectangularParallelepipedVolume());
                ft2.commit();
            } else if (id.equals("GEOMETRY-SPHERE SURFACE")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new SphereSurface());
                ft2.commit();
            } else if (id.equals("GEOMETRY-SPHERE VOLUME")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new SphereVolume());
                ft2.commit();
            } else if (id.equals("GEOMETRY-CYLINDER LATERAL SURFACE")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new CylinderLateralSurface());
                ft2.commit();
            } else if (id.equals("GEOMETRY-CYLINDER VOLUME")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new CylinderVolume());
                ft2.commit();
            } else if (id.equals("GEOMETRY-CONE VOLUME")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ConeVolume());
                ft2.commit();
            } else if (id.equals("GEOMETRY-PYRAMID VOLUME")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new PyramidVolume());
                ft2.commit();
            } else if (id.equals("GEOMETRY-ELLIPSOID VOLUME")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new EllipsoidVolume());
                ft2.commit();
            } else if (id.equals("GEOMETRY-DISTANCE BETWEEN 2 POINTS")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new DistanceBetween2Points());
                ft2.commit();
            } else if (id.equals("GEOMETRY-SLOPE BETWEEN 2 POINTS")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new SlopeBetween2Points());
                ft2.commit();
            } else if (id.equals("GEOMETRY-RECTANGULAR-POLAR COORDINATES CONVERSION")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new RectangularpolarCoordinatesConversion());
                ft2.commit();
            } else if (id.equals("GEOMETRY-PYTHAGOREAN THEOREM")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new PythagoreanTheorem());
                ft2.commit();
            } else if (id.equals("CONVERSION-FORCE")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ConversionForce());
                ft2.commit();
            } else if (id.equals("CONVERSION-POWER")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ConversionPower());
                ft2.commit();
            } else if (id.equals("CONVERSION-PRESSURE")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ConversionPressure());
                ft2.commit();
            } else if (id.equals("CONVERSION-TIME")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new ConversionTime());
                ft2.commit();
            } else if (id.equals("GRAPHING-CALCULATOR")) {

                FragmentManager fm2 = getSupportFragmentManager();
                FragmentTransaction ft2 = fm2.beginTransaction();
                ft2.replace(containerId, new GraphingMath2D());
                ft2.commit();
            }

        } else {
            // In single-pane mode, simply start the detail activity
            // for the selected item ID.
            Intent detailIntent = new Intent(this, formulaDetailActivity.class);
            // The detail activity receives the formula name under the key "item_id".
            detailIntent.putExtra("item_id", id);
            startActivity(detailIntent);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource decides the mode: only the two-pane variant has the detail
        // containers that the following check looks for.
        setContentView(R.layout.activity_formula_list);

        if (findViewById(R.id.formula_detail_container) != null) {
            // The detail container view is only present in the
            // two-pane layout; if it is there, the activity is in
            // two-pane mode.

            Button b1 = (Button) findViewById(R.id.button1);
            Button b2 = (Button) findViewById(R.id.button2);
            Button b3 = (Button) findViewById(R.id.button3);
            Button b4 = (Button) findViewById(R.id.button4);
            // Each of the four buttons gets its own listener type, and each listener is given this
            // activity.
            b1.setOnClickListener(new FirstButtonListener(this));
            b2.setOnClickListener(new SecondButtonListener(this));
            b3.setOnClickListener(new ThirdButtonListener(this));
            b4.setOnClickListener(new FourthButtonListener(this));


            twoPane = true;

            // If the device is in portrait, this request can trigger a configuration change, which
            // runs onCreate again in landscape.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            // In two-pane mode, list items should be given the
            // 'activated' state when touched.
            formulaListFragment listFragment = ((formulaListFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.formula_list));
            listFragment.setActivateOnItemClick(true);

            detailContainer = (RelativeLayout) findViewById(R.id.formula_detail_container);
            detailContainer2 = (RelativeLayout) findViewById(R.id.formula_detail_container2);

            divider = (View) findViewById(R.id.divider);

            // The divider between the two panes is the only view here that gets a touch listener;
            // the listener is given this activity.
            divider.setOnTouchListener(new DividerTouchListener(this));

        }

        coloneView = new ColonePhy(this);
        coloneView.setColoneBackgroundColor(Color.BLUE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        super.onCreateOptionsMenu(menu);

        // Inflate menu resource file.
        this.getMenuInflater().inflate(R.menu.mylist, menu);

        // Locate MenuItem with ShareActionProvider
        MenuItem item = menu.findItem(R.id.sharelink);

        // Fetch and store ShareActionProvider
        shareProvider = (ShareActionProvider) item.getActionProvider();

        // Locate MenuItem with ShareActionProvider
        item = menu.findItem(R.id.sharelink);

        // Fetch and store ShareActionProvider
        shareProvider = (ShareActionProvider) item.getActionProvider();

        // The share text is fixed here from the clipboard as it is when the menu is created.
        shareProvider.setShareIntent(createShareIntent());

        shareProvider.setOnShareTargetSelectedListener(new ShareTargetListener(this));

        // Returning true lets the menu be displayed.
        return true;
    }

    @Override
    public void onDestroy() {
        // Each ad lifecycle call is guarded, so nothing happens unless an ad view has been
        // assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including ones not handled below, ends in returning true, so this activity
        // reports all menu selections as handled.
        switch (item.getItemId()) {
            case R.id.rate:
                // Html.fromHtml turns the bold tag and the anchor into spans. The link is only
                // tappable after the movement method is set on the dialog's message view.
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setMessage(Html.fromHtml("<b> Please take a few seconds to rate: " +
                                "<a href=\"https://play.google.com/store/apps/details?id=com.lm28.interactivegeometryformulasad\"> " +
                                "Interactive Geometry</a></b>")).show();
                // Make the textview clickable. Must be called after show()
                ((TextView) alertDialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
                break;
            case R.id.action_settings:

                // The credits text is set as plain text, so the addresses in it are not made
                // clickable.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Credits");
                builder.setMessage("Thank you for choosing Interactive Geometry Formulas.\n" +
                        "Note that all the units are in International System of Units (SI) to avoid human errors " +
                        "(conversion formulas are provided).\n" +
                        "Some math functions uses the following libraries (see websites for copyrights):\n" +
                        "Jama, http://math.nist.gov/javanumerics/jama/ \n" +
                        "And Graphbuilder, https://01.org/graphbuilder/ \n" +
                        "The rest is © EXAMPLE APPS: App website http://www.example-apps.example\n\n" +
                        "THIS SOFTWARE IS PROVIDED \"AS IS\" WITHOUT ANY WARRANTY OF ANY KIND.\n" +
                        "IF YOU FIND A BUG PLEASE REPORT IT SO I CAN FIX THAT FOR THE NEXT UPDATE.\n");
                AlertDialog alert = builder.create();
                alert.show();
                break;
            case R.id.action_help:

                // The help text describes the tap-to-copy behavior handled in onResult and the
                // clipboard buttons.
                AlertDialog.Builder buildh = new AlertDialog.Builder(this);
                buildh.setTitle("Help");
                buildh.setMessage("For tablets you can copy values in the same formula or from a " +
                        "formula to another by touch, the first value will be colored gray until you" +
                        " touch its destination.\nYou can also copy from a formula to memory (Mem 1 or Mem 2) " +
                        "and use them like the formula to formula copy.\n" +
                        "The >CLP button allows you to copy to clipboard formula values and text results " +
                        "like eigenvalues and statistics, on the other side CLP> button will let you copy " +
                        "a value (must be a number) to your formula.\n");
                AlertDialog alert2 = buildh.create();
                alert2.show();
                break;
        }

        return true;
    }

    /**
     * Public, and replaced on every onResume with the checkbox from the dialog view built there.
     */
    public CheckBox skipCheckBox;

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The dialog is rebuilt on every resume, including a return from the detail activity.
        // Whether it is shown depends only on the stored preference read below.
        super.onResume();

        if (adView != null) {
            adView.resume();
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.checkbox, null);
        skipCheckBox = (CheckBox) view.findViewById(R.id.skip);
        SpannableString newsText = new SpannableString(
                Html.fromHtml("Fixed some minors bugs and added easy to " +
                        "search one page formulas. Go PRO, no ads and much more formulas:"));
        // The message view holds only this link; the news text goes to the dialog's own message
        // area through setMessage.
        SpannableString linkText = new SpannableString("https://play.google.com/store/apps/details?id=com.lm28.interactivegeometryformulas");
        TextView myMessage = (TextView) view.findViewById(R.id.message);

        myMessage.setText(linkText);
        // Linkify turns the URL text into a tappable link.
        Linkify.addLinks(myMessage, Linkify.ALL);
        builder.setView(view);
        builder.setTitle("What's new?");
        builder.setMessage(newsText);
        // Both buttons get listeners that are given this activity.
        builder.setPositiveButton("Ok", new OkClickListener(this));
        builder.setNegativeButton("Cancel", new CancelClickListener(this));

        // Only the exact value "checked" suppresses the dialog. The
        // default "NOT checked", or any other value, lets it show.
        SharedPreferences settings = getSharedPreferences("MyPrefsFile1", Context.MODE_PRIVATE);
        String skipMessage = settings.getString("skipMessage", "NOT checked");
        if (!skipMessage.equals("checked")) {
            builder.show();
        }
    }


}
