package com.lm28.interactivegeometryformulasad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
        for (int i = 1; i < 40; i++) {
            assertTrue(((String) listView.getItemAtPosition(i - 1)).compareTo((String) listView.getItemAtPosition(i)) < 0);
        }

        Intent intent = AppDriver.tapRow(list, "GEOMETRY-CIRCLE AREA");
        assertEquals(formulaDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("GEOMETRY-CIRCLE AREA", intent.getStringExtra("item_id"));
        assertTrue(AppDriver.screen(AppDriver.open("GEOMETRY-CIRCLE AREA")) instanceof CircleArea);
    }
}
