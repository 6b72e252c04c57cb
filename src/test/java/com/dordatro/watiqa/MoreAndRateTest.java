/*
 * Checks the More screen's actions and the rating prompt that a launch of ActivityMain may show,
 * through the rateItPrefs values: the launch count, the first launch time and a don't-show flag.
 * The prompt appears once the count reaches seven and three days have passed since the first
 * launch. Its buttons open the store page, defer the prompt to the next launch, or end it.
 */
package com.dordatro.watiqa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.dordatro.watiqa.common.RateIt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAndRateTest {

    /**
     * Milliseconds in one day, used to back-date the first launch.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The tests rely on these preferences starting empty in each test.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rateItPrefs", Context.MODE_PRIVATE);

    @Test
    public void moreMenuRatesShowsAboutSharesAndOpensTheAuthorsApps() {
        Intent moreIntent = TestSupport.clickAndGetStarted(TestSupport.homeTab(), R.id.btnMore);
        ActivityMore more = Robolectric.buildActivity(ActivityMore.class, moreIntent).setup().get();

        // Rate opens the prompt at once, even though no launch has been counted.
        more.findViewById(R.id.rate).performClick();
        assertEquals("Noter l'application", shadowOf(ShadowDialog.getLatestDialog()).getTitle());

        more.findViewById(R.id.about).performClick();
        assertEquals(more.getString(R.string.aboutText), TestSupport.message(ShadowAlertDialog.getLatestAlertDialog()));

        Intent chooser = TestSupport.clickAndGetStarted(more, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("market://details?id=com.dordatro.watiqa"));

        Intent store = TestSupport.clickAndGetStarted(more, R.id.more);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:Souf", store.getDataString());

        // Without an app for the store links, Rate and More apps tell so instead of crashing.
        shadowOf(more.getApplication()).checkActivities(true);
        // With activity checks on, starting a store link no app handles fails. The prompt still
        // closes, the don't-show flag stays false, and a toast is shown.
        more.findViewById(R.id.rate).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        button(prompt, 1).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(prefs.getBoolean("dontShowAgain", false));
        more.findViewById(R.id.more).performClick();
        // Two toasts: one from the failed rate, one from More apps.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Aucune application ne peut ouvrir le store.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promptWaitsForTheSeventhLaunchThenRateOpensTheStorePageAndEndsThePrompt() {
        // The first launch is back-dated four days, so only the launch count holds the prompt
        // back.
        prefs.edit().putLong(RateIt.FIRST_LAUNCH, System.currentTimeMillis() - 4 * DAY).commit();
        for (int i = 0; i < 6; i++) {
            launch();
        }
        // Six launches are not yet enough.
        assertNull(ShadowDialog.getLatestDialog());

        ActivityMain main = launch();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        button(prompt, 1).performClick();
        // Rate opens the app's store page, closes the prompt and sets dontShowAgain.
        assertEquals("market://details?id=com.dordatro.watiqa", shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(prompt.isShowing());
        assertTrue(prefs.getBoolean("dontShowAgain", false));
    }

    @Test
    public void promptWaitsThreeDaysAfterTheFirstLaunch() {
        for (int i = 0; i < 8; i++) {
            launch();
        }
        // Eight launches are enough, but the first launch now dates from two days ago, so the
        // ninth launch shows nothing.
        prefs.edit().putLong(RateIt.FIRST_LAUNCH, System.currentTimeMillis() - 2 * DAY).commit();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void remindComesBackAtTheNextLaunchAndDontShowAgainEndsThePrompt() {
        prefs.edit().putLong(RateIt.FIRST_LAUNCH, System.currentTimeMillis() - 4 * DAY)
                .putLong("launchCount", 6).commit();
        launch();
        Dialog first = ShadowDialog.getLatestDialog();
        button(first, 2).performClick();
        assertFalse(first.isShowing());

        launch();
        Dialog second = ShadowDialog.getLatestDialog();
        // Remind does not end the prompt: the next launch builds a new dialog.
        assertNotSame(first, second);
        button(second, 3).performClick();
        assertTrue(prefs.getBoolean("dontShowAgain", false));

        launch();
        // The count stops at 8: the earlier launches made it 7 and 8, and the launch after don't
        // show again leaves it unchanged.
        assertSame(second, ShadowDialog.getLatestDialog());
        assertEquals(8, prefs.getLong("launchCount", 0));
    }

    private static ActivityMain launch() {
        return Robolectric.buildActivity(ActivityMain.class).setup().get();
    }

    /** The prompt's views: its text, then the rate, remind and don't-show buttons. */
    private static View button(Dialog prompt, int index) {
        // Takes the first child of the dialog's content view and returns its child at the given
        // index.
        ViewGroup content = (ViewGroup) prompt.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
    }
}
