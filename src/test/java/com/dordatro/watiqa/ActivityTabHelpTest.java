/*
 * Opens the help tab with the tab intent from TestSupport and checks that its web view loaded the
 * packaged help page. It then checks that the asset exists and contains the page heading.
 */
package com.dordatro.watiqa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ActivityTabHelpTest {

    @Test
    public void helpTabLoadsThePackagedHelpPage() throws Exception {
        ActivityTabHelp help = Robolectric.buildActivity(ActivityTabHelp.class, TestSupport.tabIntent("help")).setup().get();
        WebView page = (WebView) help.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/Watiqa.html", shadowOf(page).getLastLoadedUrl());

        // Reading the asset directly makes the test fail when the file is missing or lacks its
        // heading, not only when the loaded URL changes.
        try (InputStream asset = help.getAssets().open("Watiqa.html")) {
            assertTrue(new String(asset.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>Watiqa</h2>"));
        }
    }
}
