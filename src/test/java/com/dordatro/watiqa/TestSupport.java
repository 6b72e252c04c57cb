package com.dordatro.watiqa;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import places.PlacesServer;

/** Starts the app's screens as the app starts them, and the web-service replacement. */
final class TestSupport {

    /** The content intent of one of the launcher's tabs. */
    static Intent tabIntent(String tag) {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        return shadowOf(shadowOf(main.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
    }

    static ActivityTabWatiqa homeTab() {
        return Robolectric.buildActivity(ActivityTabWatiqa.class, tabIntent("watiqa")).setup().get();
    }

    /** Clicks a view and returns the intent of the activity that the click started. */
    static Intent clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Idles the main looper until the condition holds (background tasks post their results there). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** The latest alert shown, once it is not a progress dialog. */
    static AlertDialog waitForAlert() throws InterruptedException {
        waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && !(dialog instanceof ProgressDialog) && dialog.isShowing();
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /** Gives the device a GPS position. */
    static void setLocation(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Starts the replacement on a free loopback port with these offices and points the app at it. */
    static PlacesServer startServer(String... offices) throws Exception {
        File data = File.createTempFile("offices", ".tsv");
        data.deleteOnExit();
        Files.write(data.toPath(), Arrays.asList(offices), StandardCharsets.UTF_8);
        PlacesServer server = new PlacesServer(0, data.toPath());
        System.setProperty("watiqa.maps.url", "http://127.0.0.1:" + server.port() + "/maps/api");
        System.setProperty("watiqa.maps.key", "test-key");
        return server;
    }

    /** Starts a screen against a server that never answers, leaves it while it loads; returns its progress dialog. */
    static AlertDialog leaveWhileLoading(Class<? extends Activity> screen, Intent intent) throws Exception {
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            System.setProperty("watiqa.maps.url", "http://127.0.0.1:" + silent.getLocalPort() + "/maps/api");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
            AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(progress.isShowing());
            controller.pause().stop().destroy();
            return progress;
        }
    }

    static void stopServer(PlacesServer server) {
        server.stop();
        System.clearProperty("watiqa.maps.url");
        System.clearProperty("watiqa.maps.key");
    }
}
