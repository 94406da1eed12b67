/*
 * Shows 37 mathematical constants as a sideways-scrolling row of ColonePhy columns, with a text
 * legend beneath, all inside a vertical ScrollView. Four parallel arrays drive it: entry i of IDS,
 * VALUES, NAMES and LEGEND describes the same constant, so the arrays must keep the same length
 * and order. onCreate builds the columns once and gives each value view its id. onCreateView then
 * fills them and lays them out, and bindClickListeners finds each value view by id and attaches
 * the matching numbered listener. The host activity is cast to ItemSelectionCallback in onAttach
 * and kept in listener.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The table of mathematical constants, built as PhysicalConstants builds its own: one constant
 * column each, whose value is handed to the activity when touched.
 */
public class MathematicalConstants extends Fragment {

    /**
     * The value views' ids: the same literals, in the same order, as in PhysicalConstants.
     */
    static final int[] IDS = {
            1111, 11111, 111111, 1111111, 11111111, 111111111, 1111111111,
            22, 222, 2222, 22222, 222222, 2222222, 22222222,
            33, 333, 3333, 33333, 333333, 3333333, 33333333,
            333333333, 44, 444, 4444, 44444, 444444, 4444444,
            44444444, 444444444, 55, 555, 5555, 55555, 555555,
            5555555, 55555555};
    /**
     * Entry i is the number that column i is given through setConstant; NAMES[i] and LEGEND[i]
     * label the same entry, so adding a constant means inserting it at the same index in all four
     * arrays.
     */
    static final double[] VALUES = {
            1.2020569031595942, 3.141592653589793, 0.915965594177219, 0.7390851332151607,
            1.6066951524152917, 2.718281828459045, 0.5963473623231941, 0.5772156649015329,
            2.5029078750958926, 4.66920160910299, 2.8077702420285195, 0.8346268416740732,
            23.14069263277927, 2.665144142690225, 1.2824271291006226, 1.618033988749895,
            0.6243299885435508, 2.6854520010653062, 0.6627434193491816, 2.6220575542921196,
            3.2758229187218113, 0.26149721284764277, 0.6931471805599453, 2.302585092994046,
            0.5671432904097838, 1.324717957244746, 1.4142135623730951, 1.451369234883381,
            3.3598856662431777, 1.6449340668482264, 2.5849817595792532, 2.414213562373095,
            2.23606797749979, 6.283185307179586, 1.7320508075688772, 0.6601618158468696,
            2.295587149392638};
    /**
     * Short labels used as column headers and at the start of each legend line; the backslash-u
     * sequences are Java Unicode escapes, so the headers show the symbols themselves.
     */
    static final String[] NAMES = {
            "\u03b6(3)", "\u03c0", "G", "Dottie number", "E",
            "e", "Euler\u2013Gompertz", "\u03b3", "Feigenbaum \u03b1", "Feigenbaum \u03b4",
            "F", "Gauss's constant", "e^\u03c0", "2^\u221a2", "A",
            "\u03c6", "\u03bb", "K0", "Laplace limit", "\u03d6",
            "L\u00e9vy's constant", "M", "ln 2", "ln 10", "\u03a9",
            "\u03c1", "\u221a2", "\u03bc", "\u03c8", "\u03b6(2)",
            "K", "\u03b4S", "\u221a5", "\u03c4", "\u221a3",
            "C2", "P"};
    /**
     * Long description for each constant, paired with NAMES by index; onCreateView joins the two
     * into one legend line per constant.
     */
    static final String[] LEGEND = {
            "Ap\u00e9ry's constant",
            "Archimedes' constant (pi)",
            "Catalan's constant",
            "Dottie number (cos x = x)",
            "Erd\u0151s\u2013Borwein constant \u03a31/(2\u207f\u22121)",
            "Euler's number",
            "Euler\u2013Gompertz constant",
            "Euler\u2013Mascheroni constant",
            "Feigenbaum's second constant",
            "Feigenbaum's first constant",
            "Frans\u00e9n\u2013Robinson constant",
            "Gauss's constant 1/agm(1,\u221a2)",
            "Gelfond's constant",
            "Gelfond\u2013Schneider constant",
            "Glaisher\u2013Kinkelin constant",
            "Golden ratio (1+\u221a5)/2",
            "Golomb\u2013Dickman constant",
            "Khinchin's constant",
            "Laplace limit",
            "Lemniscate constant",
            "L\u00e9vy's constant e^(\u03c0\u00b2/(12 ln 2))",
            "Meissel\u2013Mertens constant",
            "Natural logarithm of 2",
            "Natural logarithm of 10",
            "Omega constant (\u03a9e^\u03a9 = 1)",
            "Plastic number (\u03c1\u00b3 = \u03c1+1)",
            "Pythagoras' constant",
            "Ramanujan\u2013Soldner constant (li \u03bc = 0)",
            "Reciprocal Fibonacci constant",
            "Riemann zeta of 2 = \u03c0\u00b2/6",
            "Sierpi\u0144ski's constant",
            "Silver ratio 1+\u221a2",
            "Square root of 5",
            "Tau = 2\u03c0",
            "Theodorus' constant",
            "Twin prime constant",
            "Universal parabolic constant \u221a2+ln(1+\u221a2)"};

    /**
     * Set in onAttach from the host activity.
     */
    ItemSelectionCallback listener;
    /**
     * Built once in onCreate, one column per IDS entry, and reused by every later onCreateView;
     * index i matches IDS, VALUES, NAMES and LEGEND.
     */
    ColonePhy[] columns;
    /**
     * constant01 to constant37 point at columns[0] to columns[36], assigned once in onCreate, so
     * they are the same objects the table shows.
     */
    ColonePhy constant01;
    ColonePhy constant02;
    ColonePhy constant03;
    ColonePhy constant04;
    ColonePhy constant05;
    ColonePhy constant06;
    ColonePhy constant07;
    ColonePhy constant08;
    ColonePhy constant09;
    ColonePhy constant10;
    ColonePhy constant11;
    ColonePhy constant12;
    ColonePhy constant13;
    ColonePhy constant14;
    ColonePhy constant15;
    ColonePhy constant16;
    ColonePhy constant17;
    ColonePhy constant18;
    ColonePhy constant19;
    ColonePhy constant20;
    ColonePhy constant21;
    ColonePhy constant22;
    ColonePhy constant23;
    ColonePhy constant24;
    ColonePhy constant25;
    ColonePhy constant26;
    ColonePhy constant27;
    ColonePhy constant28;
    ColonePhy constant29;
    ColonePhy constant30;
    ColonePhy constant31;
    ColonePhy constant32;
    ColonePhy constant33;
    ColonePhy constant34;
    ColonePhy constant35;
    ColonePhy constant36;
    ColonePhy constant37;

    /**
     * Minimum size in pixels for the content layout, applied in onCreateView, so the grey
     * background covers at least 400 by 800 even when little content is shown.
     */
    int minWidth = 400;
    int minHeight = 800;

    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment; all
     * setup happens in the lifecycle methods.
     */
    public MathematicalConstants() {
    }

    /**
     * Attaches listener class k+1 to the view whose id is IDS[k], searched under root. The columns
     * must already be inside root, which is why onCreateView calls this last. Listener number and
     * array index must stay in step, or a touch fires the listener meant for another column.
     */
    void bindClickListeners(ViewGroup root) {
        root.findViewById(IDS[0]).setOnClickListener(new MathematicalConstantsClickListener01(this));
        root.findViewById(IDS[1]).setOnClickListener(new MathematicalConstantsClickListener02(this));
        root.findViewById(IDS[2]).setOnClickListener(new MathematicalConstantsClickListener03(this));
        root.findViewById(IDS[3]).setOnClickListener(new MathematicalConstantsClickListener04(this));
        root.findViewById(IDS[4]).setOnClickListener(new MathematicalConstantsClickListener05(this));
        root.findViewById(IDS[5]).setOnClickListener(new MathematicalConstantsClickListener06(this));
        root.findViewById(IDS[6]).setOnClickListener(new MathematicalConstantsClickListener07(this));
        root.findViewById(IDS[7]).setOnClickListener(new MathematicalConstantsClickListener08(this));
        root.findViewById(IDS[8]).setOnClickListener(new MathematicalConstantsClickListener09(this));
        root.findViewById(IDS[9]).setOnClickListener(new MathematicalConstantsClickListener10(this));
        root.findViewById(IDS[10]).setOnClickListener(new MathematicalConstantsClickListener11(this));
        root.findViewById(IDS[11]).setOnClickListener(new MathematicalConstantsClickListener12(this));
        root.findViewById(IDS[12]).setOnClickListener(new MathematicalConstantsClickListener13(this));
        root.findViewById(IDS[13]).setOnClickListener(new MathematicalConstantsClickListener14(this));
        root.findViewById(IDS[14]).setOnClickListener(new MathematicalConstantsClickListener15(this));
        root.findViewById(IDS[15]).setOnClickListener(new MathematicalConstantsClickListener16(this));
        root.findViewById(IDS[16]).setOnClickListener(new MathematicalConstantsClickListener17(this));
        root.findViewById(IDS[17]).setOnClickListener(new MathematicalConstantsClickListener18(this));
        root.findViewById(IDS[18]).setOnClickListener(new MathematicalConstantsClickListener19(this));
        root.findViewById(IDS[19]).setOnClickListener(new MathematicalConstantsClickListener20(this));
        root.findViewById(IDS[20]).setOnClickListener(new MathematicalConstantsClickListener21(this));
        root.findViewById(IDS[21]).setOnClickListener(new MathematicalConstantsClickListener22(this));
        root.findViewById(IDS[22]).setOnClickListener(new MathematicalConstantsClickListener23(this));
        root.findViewById(IDS[23]).setOnClickListener(new MathematicalConstantsClickListener24(this));
        root.findViewById(IDS[24]).setOnClickListener(new MathematicalConstantsClickListener25(this));
        root.findViewById(IDS[25]).setOnClickListener(new MathematicalConstantsClickListener26(this));
        root.findViewById(IDS[26]).setOnClickListener(new MathematicalConstantsClickListener27(this));
        root.findViewById(IDS[27]).setOnClickListener(new MathematicalConstantsClickListener28(this));
        root.findViewById(IDS[28]).setOnClickListener(new MathematicalConstantsClickListener29(this));
        root.findViewById(IDS[29]).setOnClickListener(new MathematicalConstantsClickListener30(this));
        root.findViewById(IDS[30]).setOnClickListener(new MathematicalConstantsClickListener31(this));
        root.findViewById(IDS[31]).setOnClickListener(new MathematicalConstantsClickListener32(this));
        root.findViewById(IDS[32]).setOnClickListener(new MathematicalConstantsClickListener33(this));
        root.findViewById(IDS[33]).setOnClickListener(new MathematicalConstantsClickListener34(this));
        root.findViewById(IDS[34]).setOnClickListener(new MathematicalConstantsClickListener35(this));
        root.findViewById(IDS[35]).setOnClickListener(new MathematicalConstantsClickListener36(this));
        root.findViewById(IDS[36]).setOnClickListener(new MathematicalConstantsClickListener37(this));
        // Set on the ScrollView itself: full width, with height taken from its content.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Runs before onCreate and onCreateView; the host activity must implement
     * ItemSelectionCallback, or the cast below throws ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (ItemSelectionCallback) getActivity();
    }

    /**
     * The columns are made here rather than in onCreateView, so one set of columns, ids and values
     * serves every view this fragment instance builds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        columns = new ColonePhy[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            columns[i] = new ColonePhy(getActivity());
            // Gives each value view its fixed id so that bindClickListeners can later find it with
            // findViewById.
            columns[i].valueView.setId(IDS[i]);
        }
        constant01 = columns[0];
        constant02 = columns[1];
        constant03 = columns[2];
        constant04 = columns[3];
        constant05 = columns[4];
        constant06 = columns[5];
        constant07 = columns[6];
        constant08 = columns[7];
        constant09 = columns[8];
        constant10 = columns[9];
        constant11 = columns[10];
        constant12 = columns[11];
        constant13 = columns[12];
        constant14 = columns[13];
        constant15 = columns[14];
        constant16 = columns[15];
        constant17 = columns[16];
        constant18 = columns[17];
        constant19 = columns[18];
        constant20 = columns[19];
        constant21 = columns[20];
        constant22 = columns[21];
        constant23 = columns[22];
        constant24 = columns[23];
        constant25 = columns[24];
        constant26 = columns[25];
        constant27 = columns[26];
        constant28 = columns[27];
        constant29 = columns[28];
        constant30 = columns[29];
        constant31 = columns[30];
        constant32 = columns[31];
        constant33 = columns[32];
        constant34 = columns[33];
        constant35 = columns[34];
        constant36 = columns[35];
        constant37 = columns[36];
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requested again each time the view is created; on a portrait device this can make the
        // activity rotate and build the view again.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        TextView title = new TextView(getActivity());
        title.setTextSize(20);
        title.setText("MATHEMATICAL CONSTANTS");
        TextView info = new TextView(getActivity());
        info.setTextSize(15);
        info.setText("Touch the values to copy them (scroll for small screens).");

        LinearLayout tableLayout = new LinearLayout(getActivity());
        HorizontalScrollView scrollTable = new HorizontalScrollView(getActivity());
        scrollTable.addView(tableLayout);
        // Columns cycle through green, blue and yellow by index: 0 is green, 1 blue, 2 yellow, 3
        // green again, and the last, index 36, is green.
        int[] colors = {Color.rgb(144, 238, 144), Color.rgb(100, 125, 250), Color.rgb(255, 255, 151)};
        StringBuilder legend = new StringBuilder();
        // The loop bound is columns.length, which equals IDS.length, and the same i indexes NAMES,
        // VALUES and LEGEND, so a shorter array throws ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < columns.length; i++) {
            columns[i].setName(NAMES[i]);
            columns[i].setUnite("no/units");
            // tableLayout keeps LinearLayout's default horizontal orientation, so the columns sit
            // side by side and scrollTable scrolls them sideways.
            tableLayout.addView(columns[i]);
            columns[i].setColoneBackgroundColor(colors[i % 3]);
            // Pairs column i with VALUES[i]; PasteClickListener leaves alone any ColonePhy whose
            // constant field is true.
            columns[i].setConstant(true, VALUES[i]);
            // Each legend line is NAME, a colon and space, LEGEND, then a newline; for example,
            // index 5 gives "e: Euler's number".
            legend.append(NAMES[i]).append(": ").append(LEGEND[i]).append('\n');
        }

        TextView description = new TextView(getActivity());
        description.setBackgroundColor(Color.rgb(255, 210, 179));
        // The width is fixed at 1200 pixels, wider than many screens, so the text sits inside its
        // own HorizontalScrollView.
        description.setMinimumWidth(1200);
        description.setMaxWidth(1200);
        description.setTextSize(18);
        // trim drops the newline after the last entry, so the text ends at the final description.
        description.setText(legend.toString().trim());
        HorizontalScrollView scrollDescription = new HorizontalScrollView(getActivity());
        scrollDescription.addView(description);

        LinearLayout contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        contentLayout.addView(title);
        contentLayout.addView(info);
        contentLayout.addView(scrollTable);
        contentLayout.addView(scrollDescription);
        // Inflated with a null parent, so the XML root's own layout params are dropped and addView
        // gives it default ones; the cast needs admob_layout's root to be a LinearLayout.
        LinearLayout adLayout = (LinearLayout) inflater.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adLayout);

        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(contentLayout);
        // This must follow every addView above, because the lookup by id starts from scrollView
        // and only finds views already inside it.
        bindClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The columns made in onCreate outlive this view; the next onCreateView adds them again.
        ColonePhy.detachAll(java.util.Arrays.asList(columns));
    }
}
