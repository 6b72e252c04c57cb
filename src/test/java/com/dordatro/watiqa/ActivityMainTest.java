/*
 * Starts the launcher under Robolectric and checks that each of its three tabs has the expected
 * label and starts the expected activity. It also checks that one launch leaves a launch count of
 * exactly one in the rating preferences.
 */
package com.dordatro.watiqa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Test
    public void startShowsTheThreeTabsAndCountsTheLaunch() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        ShadowTabHost tabs = shadowOf(main.getTabHost());

        assertTab(tabs.getSpecByTag("watiqa"), "Watiqa", ActivityTabWatiqa.class);
        assertTab(tabs.getSpecByTag("maps"), "Bureaux", ActivityTabMaps.class);
        assertTab(tabs.getSpecByTag("help"), "Aide", ActivityTabHelp.class);
        // Reads the same preference file and key that the rating prompt keeps, so a single fresh
        // launch must give 1.
        assertEquals(1, main.getSharedPreferences("rateItPrefs", Context.MODE_PRIVATE).getLong("launchCount", 0));
    }

    /**
     * Compares the tab's indicator label, and the class named by its content intent's component.
     */
    private static void assertTab(TabHost.TabSpec spec, String label, Class<?> activity) {
        assertEquals(label, shadowOf(spec).getIndicatorLabel());
        assertEquals(activity.getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
    }
}
