/*
 * Test helpers on Robolectric that perform each action on the main looper and then drain it with
 * idle(), so every helper returns only after the work that action posted has run. Screens are
 * reached as on a phone: the list activity starts, a row is tapped, and the intent captured from
 * that tap builds the detail activity whose container holds the screen fragment. Buttons are found
 * by their visible labels, and dialogs are taken as the latest one Robolectric recorded, which is
 * the one the helper's own click just opened.
 */
package com.lm28.interactivegeometryformulasad;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as a user would: opens screens from the list, types on the keypads, presses
 * buttons. Shared by the tests and the start class.
 */
class AppDriver {

    /**
     * Runs every task queued on the main looper, so posted UI work such as fragment transactions
     * and dialog shows has finished before the caller checks anything.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static formulaListActivity startList() {
        // setup() takes the activity through create, start and resume; idle then runs whatever
        // those steps posted.
        formulaListActivity list = Robolectric.buildActivity(formulaListActivity.class).setup().get();
        idle();
        return list;
    }

    static ListView listView(formulaListActivity list) {
        // Assumes the list layout holds a formulaListFragment under R.id.formula_list; the cast
        // fails otherwise.
        return ((formulaListFragment) list.getSupportFragmentManager().findFragmentById(R.id.formula_list)).getListView();
    }

    /** Taps the list row showing title and returns the intent the tap started. */
    static Intent tapRow(formulaListActivity list, String title) {
        ListView listView = listView(list);
        for (int i = 0; i < listView.getCount(); i++) {
            // Rows are matched with equals against the adapter item, so the item must be the title
            // string itself; the first matching row wins.
            if (title.equals(listView.getItemAtPosition(i))) {
                // The same index is passed as both position and id.
                listView.performItemClick(listView, i, i);
                idle();
                // Robolectric records started activities without launching them; this pops the
                // first intent the list activity started.
                return shadowOf(list).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Opens the screen of title from the list, as a phone does. */
    static formulaDetailActivity open(String title) {
        // Each call builds a new list activity only to capture the row's intent.
        Intent intent = tapRow(startList(), title);
        // The detail activity is built from that intent, so it receives whatever extras the list
        // row put into it.
        formulaDetailActivity detail = Robolectric.buildActivity(formulaDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    static Fragment screen(android.support.v4.app.FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.formula_detail_container);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Unchecked cast: the caller's declared type must match the fragment the title opens, or a
     * ClassCastException is thrown at the assignment.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T openScreen(String title) {
        return (T) screen(open(title));
    }

    /** The button showing label in view's tree, or null. */
    static Button button(View view, String label) {
        // Depth-first search in child order; the first button whose text equals label exactly is
        // returned.
        if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void press(Fragment screen, String label) {
        // A label with no matching button gives null, and the click then fails with a
        // NullPointerException.
        click(button(screen.getView(), label));
    }

    /** Types keys (digits, '.', 'E', '-') on the column's keypad, opened by its name button, then Done. */
    static void typeOnKeypad(ColonePhy column, String keys) {
        click(column.nameButton);
        // The keypad is the dialog shown most recently, which is the one the name button just
        // opened.
        PhyKeypadDialog keypad = (PhyKeypadDialog) ShadowDialog.getLatestDialog();
        Button[] digits = {keypad.button0, keypad.button1, keypad.button2, keypad.button3, keypad.button4,
                keypad.button5, keypad.button6, keypad.button7, keypad.button8, keypad.button9};
        for (char key : keys.toCharArray()) {
            // Any other character is taken as a digit and indexes the array by its offset from
            // '0', so '7' gives button7, and letters other than E fall outside the array.
            click(key == '.' ? keypad.pointButton : key == 'E' ? keypad.expButton
                    : key == '-' ? keypad.minusButton : digits[key - '0']);
        }
        // Done comes after every key, so the column receives the whole typed value at once.
        click(keypad.doneButton);
    }

    /** Opens the column's unit dialog by its unit box and taps the unit shown as label. */
    static void pickUnit(ColonePhy column, String label) {
        click(column.unitView);
        // Searches the dialog's whole decor view, so the label must equal the unit button's text
        // exactly.
        click(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label));
    }

    static String text(ColonePhy column) {
        return column.valueView.getText().toString();
    }

    static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    static String clipboardText() {
        // Reads the first item of the primary clip as text; nothing copied yet means there is no
        // clip to read.
        return clipboard().getPrimaryClip().getItemAt(0).getText().toString();
    }

    static void setClipboard(String text) {
        clipboard().setPrimaryClip(ClipData.newPlainText("test", text));
    }

    /** Presses a button (AlertDialog.BUTTON_POSITIVE, ...) of the latest dialog. */
    static void pressDialogButton(int which) {
        // which is one of AlertDialog's BUTTON_ constants; as with every tap here, the looper is
        // drained afterwards.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(which));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * For each column that is not constant, in turn: the others hold their values, the column is
     * emptied, Solve is pressed, and the column must come back to its value.
     */
    static void solvesEachColumn(Fragment screen, ColonePhy[] columns, double... values) {
        // values[j] belongs to columns[j], so both must be in the same order and values at least
        // as long as columns.
        for (int i = 0; i < columns.length; i++) {
            // Constant columns are never emptied or checked, yet the inner loop still gives them
            // their value on each pass.
            if (columns[i].constant) {
                continue;
            }
            for (int j = 0; j < columns.length; j++) {
                // Every column is refilled on each pass, so a value solved in an earlier pass
                // cannot carry into the next.
                columns[j].setVariable(values[j]);
            }
            columns[i].clearValue();
            press(screen, "Solve");
            // The 1e-9 tolerance is absolute. Example for a sphere volume with r = 2: V = 32π/3 ≈
            // 33.51 is set, r is emptied, and Solve must give back 2 within 1e-9. The failure
            // message names the column by its button text.
            assertEquals(columns[i].nameButton.getText() + " solved", values[i], columns[i].getVariable(), 1e-9);
        }
    }
}
