/*
 * Not a check but a launcher. It starts the formula list and, when a title is given, opens that
 * formula's detail activity from the tapped row. It then prints every visible non-empty text to
 * standard output and renders the top window to a PNG. The class asks for native graphics mode so
 * that the drawn bitmap holds pixels.
 */
package com.lm28.interactivegeometryformulasad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The app's start on this machine, in Robolectric: starts the list, taps the row whose title is
 * in the system property "title" (if any), saves the top window to target/screen.png and prints
 * the texts on screen. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = AppDriver.startList();
        String title = System.getProperty("title", "");
        if (!title.isEmpty()) {
            // The value tapRow returns is used as the intent for the detail activity. Robolectric
            // does not launch started activities, so the activity is built and set up here.
            activity = Robolectric.buildActivity(formulaDetailActivity.class,
                    AppDriver.tapRow((formulaListActivity) activity, title)).setup().get();
            AppDriver.idle();
        }
        View top = activity.getWindow().getDecorView();
        printTexts(top);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog replaces the list's window only when no title was given, so a detail
        // run always captures the detail screen.
        if (title.isEmpty() && dialog != null && dialog.isShowing()) {
            top = dialog.getWindow().getDecorView();
            printTexts(top);
        }
        // The size comes from the laid-out decor view, and Bitmap.createBitmap throws if either
        // side is 0.
        Bitmap bitmap = Bitmap.createBitmap(top.getWidth(), top.getHeight(), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the stream fails with
        // FileNotFoundException if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * This is a pre-order walk. An invisible or gone view hides its whole subtree, and an empty
     * TextView prints nothing.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
