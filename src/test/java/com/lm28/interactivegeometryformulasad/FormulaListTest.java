/*
 * Checks the formula list and the screens it opens. The list must hold 40 titles in strictly
 * ascending order. Tapping a row must start the detail activity with the title as its item_id
 * extra, which selects the matching fragment. A second test walks every title, puts a value in the
 * first editable column, then detaches and reattaches the fragment to check that its rebuilt view
 * reuses the same column objects with their values.
 */
package com.lm28.interactivegeometryformulasad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormulaListTest {

    @Test
    public void listShowsSortedTitlesAndOpensTheTappedScreen() {
        formulaListActivity list = AppDriver.startList();
        ListView listView = AppDriver.listView(list);
        assertEquals(40, listView.getCount());
        assertEquals("1 PAGE MATH DOC", listView.getItemAtPosition(0));
        assertEquals("CONVERSION DEGREES-RADIANS", listView.getItemAtPosition(1));
        assertEquals("GRAPHING-CALCULATOR", listView.getItemAtPosition(36));
        assertEquals("SCIENTIFIC CALCULATOR", listView.getItemAtPosition(39));
        // Requiring compareTo below zero also proves no title appears twice, and digits sort
        // before letters, which puts the math document at position 0.
        for (int i = 1; i < 40; i++) {
            assertTrue(((String) listView.getItemAtPosition(i - 1)).compareTo((String) listView.getItemAtPosition(i)) < 0);
        }

        Intent intent = AppDriver.tapRow(list, "GEOMETRY-CIRCLE AREA");
        assertEquals(formulaDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("GEOMETRY-CIRCLE AREA", intent.getStringExtra("item_id"));
        assertTrue(AppDriver.screen(AppDriver.open("GEOMETRY-CIRCLE AREA")) instanceof CircleArea);
    }

    /**
     * This is a depth-first, pre-order search. The loop condition stops at once on a view that is
     * not a ViewGroup, and null means the subtree holds no column at all.
     */
    static ColonePhy firstColumn(View view) {
        if (view instanceof ColonePhy) {
            return (ColonePhy) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ColonePhy found = firstColumn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Each screen's view is destroyed and made again on the same fragment: its columns come back with the values typed. */
    @Test
    public void everyScreenRebuildsItsViewWithItsValues() {
        ListView listView = AppDriver.listView(AppDriver.startList());
        for (int i = 0; i < listView.getCount(); i++) {
            String title = (String) listView.getItemAtPosition(i);
            formulaDetailActivity detail = AppDriver.open(title);
            Fragment screen = AppDriver.screen(detail);
            ColonePhy column = firstColumn(screen.getView());
            // Constant columns hold a fixed value, so only editable ones get 2.5. Screens without
            // any column are checked only for having a reattached view.
            if (column != null && !column.constant) {
                column.setVariable(2.5);
            }
            FragmentManager fragments = detail.getSupportFragmentManager();
            // Detach destroys the fragment's view and attach builds a new one. Each
            // executePendingTransactions runs its commit at once, so the checks below see the
            // rebuilt view.
            fragments.beginTransaction().detach(screen).commit();
            fragments.executePendingTransactions();
            fragments.beginTransaction().attach(screen).commit();
            fragments.executePendingTransactions();
            assertTrue(title, screen.getView().getParent() != null);
            if (column != null) {
                // assertSame shows the fragment hands back the very same ColonePhy object. The
                // text check shows it still displays 2.5, or, for a constant, its value as
                // Double.toString.
                assertSame(title, column, firstColumn(screen.getView()));
                assertEquals(title, column.constant ? "" + column.getVariable() : "2.5", AppDriver.text(column));
            }
        }
    }
}
