/*
 * Covers the list activity's filter box and the share, rate, credits, help and Up menu items of
 * both activities. It also covers the "What's new?" dialog, which reappears on each resume until
 * its box is ticked, and the math document screen with its search. sharedText and
 * shownTitleOrMessage drive a menu and read back what it produced, so each test compares plain
 * strings. The math document test swaps the fragment's WebView for a recording one after loading,
 * which relies on the search button reading that field at click time.
 */
package com.lm28.interactivegeometryformulasad;

import static com.lm28.interactivegeometryformulasad.AppDriver.click;
import static com.lm28.interactivegeometryformulasad.AppDriver.idle;
import static com.lm28.interactivegeometryformulasad.AppDriver.setClipboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ActivityChooserModel;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ShareActionProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.Scanner;

/** The list's filter, the menus of both activities, "What's new?" and the math document. */
@RunWith(RobolectricTestRunner.class)
public class ListAndMenusTest {

    /**
     * This is the store page link that the shared text ends with in both tested cases.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.lm28.interactivegeometryformulasad";

    @Test
    public void filterNarrowsTheListAndTheNarrowedRowOpensItsScreen() {
        formulaListActivity list = AppDriver.startList();
        ((EditText) list.findViewById(R.id.editTextspane)).setText("TIME");
        ListView listView = AppDriver.listView(list);
        // Typing in the filter narrows the adapter at once, and TIME matches only CONVERSION-TIME
        // among the 40 titles.
        assertEquals(1, listView.getCount());
        // A click on the narrowed row must start the detail activity for that row's own title, not
        // the first title of the full list.
        listView.performItemClick(listView, 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("CONVERSION-TIME", intent.getStringExtra("item_id"));
        formulaDetailActivity detail = Robolectric.buildActivity(formulaDetailActivity.class, intent).setup().get();
        assertTrue(AppDriver.screen(detail) instanceof ConversionTime);
        ((EditText) list.findViewById(R.id.editTextspane)).setText("NO SUCH FORMULA");
        // A filter that matches nothing leaves the same ListView with zero rows.
        assertEquals(0, listView.getCount());
    }

    /** The text the share menu item offers now. */
    static String sharedText(android.app.Activity activity) {
        // Rebuilding the options menu makes the activity set a fresh share intent from the current
        // clipboard. idle then runs the queued work before the intent is read back from the
        // provider's default history model.
        activity.invalidateOptionsMenu();
        idle();
        return ActivityChooserModel.get(activity, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME)
                .getIntent().getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareOffersTheClipboardAndTheStoreLink() {
        formulaListActivity list = AppDriver.startList();
        // With an empty clipboard only the link is shared. Once the clipboard holds text it is put
        // in front as shown, and the detail activity builds the same text.
        assertEquals(STORE, sharedText(list));
        setClipboard("12.5");
        assertEquals("Clipboard:12.5\nFrom app:\n" + STORE, sharedText(list));
        assertEquals("Clipboard:12.5\nFrom app:\n" + STORE, sharedText(AppDriver.open("GEOMETRY-CIRCLE AREA")));
    }

    /**
     * Title and message are joined with | so one string covers dialogs that put their text in
     * either place.
     */
    static String shownTitleOrMessage(int item, android.app.Activity activity) {
        shadowOf(activity).clickMenuItem(item);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        return dialog.getTitle() + "|" + dialog.getMessage();
    }

    @Test
    public void rateCreditsAndHelpShowTheirDialogsOnBothActivities() {
        for (android.app.Activity activity : new android.app.Activity[]{AppDriver.startList(), AppDriver.open("GEOMETRY-CIRCLE AREA")}) {
            // The same three dialogs must come up both from the list and from a detail screen.
            assertTrue(shownTitleOrMessage(R.id.rate, activity).contains("Please take a few seconds to rate"));
            assertTrue(shownTitleOrMessage(R.id.action_settings, activity).startsWith("Credits|Thank you for choosing"));
            assertTrue(shownTitleOrMessage(R.id.action_help, activity).startsWith("Help|"));
        }
    }

    @Test
    public void upReturnsToTheList() {
        formulaDetailActivity detail = AppDriver.open("GEOMETRY-CIRCLE AREA");
        shadowOf(detail).clickMenuItem(android.R.id.home);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void whatsNewShowsOnEachResumeUntilItsBoxIsTicked() {
        // setup() runs through resume, which shows the dialog. The negative button closes it
        // without ticking the box, so the next resume must build a new one.
        ActivityController<formulaListActivity> controller = Robolectric.buildActivity(formulaListActivity.class).setup();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        ((AlertDialog) first).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        controller.pause().resume();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        // Ticking the box and pressing the positive button stores "checked" under skipMessage.
        // After that, resume shows nothing new, so the latest dialog is still the dismissed second
        // one.
        controller.get().skipCheckBox.setChecked(true);
        click(((AlertDialog) second).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("checked", controller.get().getSharedPreferences("MyPrefsFile1", 0).getString("skipMessage", ""));
        controller.pause().resume();
        assertSame(second, ShadowDialog.getLatestDialog());
        assertFalse(second.isShowing());
    }

    @Test
    public void mathDocumentShowsThePageAndSearchesIt() throws Exception {
        WebViewFragment doc = AppDriver.openScreen("1 PAGE MATH DOC");
        assertEquals("file:///android_asset/mathForNew.html", shadowOf(doc.webView).getLastLoadedUrl());
        // The \A delimiter makes Scanner return the whole asset as a single token.
        try (InputStream page = doc.getActivity().getAssets().open("mathForNew.html")) {
            assertTrue(new Scanner(page).useDelimiter("\\A").next().contains("Sphere volume"));
        }
        StringBuilder searches = new StringBuilder();
        // The WebView is replaced after the page has loaded, so searches are recorded instead of
        // run.
        doc.webView = new android.webkit.WebView(doc.getActivity()) {
            @Override
            public void findAllAsync(String find) {
                searches.append("all:").append(find).append(' ');
            }

            @Override
            public void findNext(boolean forward) {
                searches.append("next ");
            }
        };
        // The first click on a new term starts a fresh search, and a repeat click with the same
        // term moves to the next match. A changed term starts over, which gives the recorded
        // sequence below.
        doc.searchInput.setText("area");
        click(doc.searchButton);
        click(doc.searchButton);
        doc.searchInput.setText("volume");
        click(doc.searchButton);
        assertEquals("all:area next all:volume ", searches.toString());
    }
}
