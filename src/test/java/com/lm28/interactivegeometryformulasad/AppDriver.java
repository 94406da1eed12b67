package com.lm28.interactivegeometryformulasad;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;

/**
 * Drives the app as a user would: opens screens from the list, types on the keypads, presses
 * buttons. Shared by the tests and the start class.
 */
class AppDriver {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static formulaListActivity startList() {
        formulaListActivity list = Robolectric.buildActivity(formulaListActivity.class).setup().get();
        idle();
        return list;
    }

    static ListView listView(formulaListActivity list) {
        return ((formulaListFragment) list.getSupportFragmentManager().findFragmentById(R.id.formula_list)).getListView();
    }

    /** Taps the list row showing title and returns the intent the tap started. */
    static Intent tapRow(formulaListActivity list, String title) {
        ListView listView = listView(list);
        for (int i = 0; i < listView.getCount(); i++) {
            if (title.equals(listView.getItemAtPosition(i))) {
                listView.performItemClick(listView, i, i);
                idle();
                return shadowOf(list).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Opens the screen of title from the list, as a phone does. */
    static formulaDetailActivity open(String title) {
        Intent intent = tapRow(startList(), title);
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
}
