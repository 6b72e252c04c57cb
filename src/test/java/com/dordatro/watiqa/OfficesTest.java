/*
 * Exercises the offices tab and the office details screen on Robolectric, against a local places
 * server that TestSupport fills with the OFFICES rows and points the app at through the
 * "watiqa.maps.url" and "watiqa.maps.key" properties. Every test gets a new server and a GPS
 * position of 34.02, -6.84 first, and the server is stopped after it. Screens are built from the
 * launcher's tab intent. Background searches are awaited by idling the main looper, and started
 * intents, alerts and toasts are read back from Robolectric shadows.
 */
package com.dordatro.watiqa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.dordatro.watiqa.maps.place.PlacesMapActivity;
import com.dordatro.watiqa.maps.place.SinglePlaceActivity;
import com.dordatro.watiqa.maps.place.beans.PlacesList;
import com.dordatro.watiqa.maps.tools.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import places.PlacesServer;

@RunWith(RobolectricTestRunner.class)
public class OfficesTest {

    /** Around a user at 34.02, -6.84: three offices within 10 km, one beyond, one of another type. */
    static final String[] OFFICES = {
        "ref-pref\tPr\u00e9fecture de Rabat\tpr\u00e9fecture\t34.0133\t-6.8326\tAvenue Allal Ben Abdellah\tAvenue Allal Ben Abdellah, Rabat\t",
        "ref-police\tCommissariat Hassan\tpolice|commissariat\t34.0209\t-6.8317\tBoulevard Mohammed V\tBoulevard Mohammed V, Rabat\t0537 00 00 02",
        "ref-sale\tCommune de Sal\u00e9\tcommune\t34.0531\t-6.7985\tAvenue Mohammed V\tAvenue Mohammed V, Sal\u00e9\t0537 00 00 04",
        "ref-kenitra\tPr\u00e9fecture de K\u00e9nitra\tpr\u00e9fecture\t34.2610\t-6.5802\tAvenue Mohammed V\tK\u00e9nitra\t0537 00 00 06",
        "ref-cafe\tCaf\u00e9 Hassan\tcafe\t34.0201\t-6.8401\tRue Patrice Lumumba\tRabat\t",
    };

    /**
     * A new server for each test; stopping it in stopServer also clears both properties, so a test
     * that clears the key does not affect the next one.
     */
    private PlacesServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer(OFFICES);
        // Enables the GPS provider with this last known position, which the tab searches from.
        TestSupport.setLocation(34.02, -6.84);
    }

    @After
    public void stopServer() {
        TestSupport.stopServer(server);
    }

    static ActivityTabMaps officesTab() {
        // setup() runs the activity through create, start and resume, which starts the nearby
        // search in the background.
        return Robolectric.buildActivity(ActivityTabMaps.class, TestSupport.tabIntent("maps")).setup().get();
    }

    static ListView waitForRows(ActivityTabMaps tab) throws InterruptedException {
        ListView rows = (ListView) tab.findViewById(R.id.list);
        // The adapter is null or empty until the search result is posted to the main looper;
        // waitFor fails after ten seconds.
        TestSupport.waitFor(() -> rows.getAdapter() != null && !rows.getAdapter().isEmpty());
        return rows;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(ListView rows, int position, int id) {
        // Builds a fresh row view from the adapter rather than reading an attached child, so it
        // works whether or not the list has been laid out.
        return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(id)).getText().toString();
    }

    static Intent tapRow(ActivityTabMaps tab, ListView rows, int position) {
        // The row's position doubles as its id; the started intent is taken from the shadow, and
        // is null if the click started nothing.
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        return shadowOf(tab).getNextStartedActivity();
    }

    @Test
    public void officesTabListsTheOfficesWithinTenKilometresNearestFirst() throws Exception {
        ActivityTabMaps tab = officesTab();
        ListView rows = waitForRows(tab);

        assertEquals("Ma position : 34.02, -6.84", text(tab, R.id.myLocation));
        // Kénitra, about 34 km away, and the café are left out.
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("Commissariat Hassan", rowText(rows, 0, R.id.name));
        // The commissariat lies 0.0009° north and 0.0083° east, about 0.10 km and 0.77 km at this
        // latitude, so about 0.77 km.
        assertEquals("0.77", rowText(rows, 0, R.id.distance));
        assertEquals("Pr\u00e9fecture de Rabat", rowText(rows, 1, R.id.name));
        // 0.0067° south and 0.0074° east are about 0.75 km and 0.68 km; the square root of 0.55 +
        // 0.47 gives 1.01 km.
        assertEquals("1.01", rowText(rows, 1, R.id.distance));
        assertEquals("Commune de Sal\u00e9", rowText(rows, 2, R.id.name));
        assertEquals("5.31", rowText(rows, 2, R.id.distance));
        assertTrue(tab.findViewById(R.id.btn_show_map).isEnabled());

        // Row 1 is the préfecture after sorting, so its reference, not the second OFFICES row's,
        // must be passed.
        Intent details = tapRow(tab, rows, 1);
        assertEquals(SinglePlaceActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("ref-pref", details.getStringExtra(Constant.KEY_REFERENCE));

        Intent map = TestSupport.clickAndGetStarted(tab, R.id.btn_show_map);
        assertEquals(PlacesMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(34.02, map.getDoubleExtra(Constant.USER_LATITUDE, 0), 0);
        // The map screen gets the same three places that the list shows.
        assertEquals(3, ((PlacesList) map.getSerializableExtra(Constant.NEAR_PLACES)).results.size());

        // Refresh searches again from where the user is now.
        TestSupport.setLocation(34.0531, -6.7985);
        // From Salé's own position Salé is at 0 km and Kénitra still lies about 23 km north, so
        // the same three offices come back in a new order.
        tab.findViewById(R.id.btnRefresh).performClick();
        TestSupport.waitFor(() -> rowText(rows, 0, R.id.name).equals("Commune de Sal\u00e9"));
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals("Ma position : 34.0531, -6.7985", text(tab, R.id.myLocation));

        // A failed refresh alerts, and does not keep the earlier offices as found.
        server.stop();
        // The server is stopped, so the request fails instead of returning the earlier offices.
        tab.findViewById(R.id.btnRefresh).performClick();
        assertTrue(TestSupport.message(TestSupport.waitForAlert()).startsWith("D\u00e9sol\u00e9, impossible de r\u00e9cup\u00e9rer"));
    }

    @Test
    public void officeDetailsShowTheOfficeAndDirectionOpensTheRoute() throws Exception {
        ActivityTabMaps tab = officesTab();
        Intent intent = tapRow(tab, waitForRows(tab), 1);

        SinglePlaceActivity details = Robolectric.buildActivity(SinglePlaceActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> !text(details, R.id.name).isEmpty());
        assertEquals("Pr\u00e9fecture de Rabat", text(details, R.id.name));
        assertEquals("Avenue Allal Ben Abdellah, Rabat", text(details, R.id.address));
        // The préfecture's last field is empty, so the screen shows its placeholder instead of a
        // number.
        assertEquals("T\u00e9l\u00e9phone : Non Communiqu\u00e9", text(details, R.id.phone));
        assertEquals("Latitude : 34.0133, Longitude : -6.8326", text(details, R.id.location));

        Intent route = TestSupport.clickAndGetStarted(details, R.id.btnDirection);
        assertEquals("com.dordatro.watiqa.maps.direction.MapRouteActivity", route.getComponent().getClassName());
        // The route starts from the position set in startServer.
        assertArrayEquals(new double[] { 34.02, -6.84 }, route.getDoubleArrayExtra("srcLoc"), 0);
        assertArrayEquals(new double[] { 34.0133, -6.8326 }, route.getDoubleArrayExtra("destLoc"), 0);

        // Without a user position the direction button starts nothing and only toasts.
        PlacesMapActivity.setUserLatLng(null);
        details.findViewById(R.id.btnDirection).performClick();
        assertEquals("Coordonn\u00e9es non trouv\u00e9es :(", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void officesTabAlertsWithoutConnectionOrLocationAndOnEachFailedSearch() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The previous network is kept so it can be restored before the next screens search.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        officesTab();
        assertEquals("Erreur de Connexion Internet", title(TestSupport.waitForAlert()));
        // Restored so the following cases reach the location and search checks.
        shadowOf(connectivity).setActiveNetworkInfo(network);

        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // With both providers off there is no position at all, so the tab alerts and leaves the
        // placeholder text.
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityTabMaps noLocation = officesTab();
        assertEquals("Statut GPS", title(TestSupport.waitForAlert()));
        assertEquals("Ma position : ...?", text(noLocation, R.id.myLocation));

        // setLocation also turns GPS back on; Marrakech is far from every office, so the search
        // finds nothing.
        TestSupport.setLocation(31.63, -8.0);
        officesTab();
        assertEquals("D\u00e9sol\u00e9, aucun r\u00e9sultat trouv\u00e9.", TestSupport.message(TestSupport.waitForAlert()));

        // With no key, GooglePlaces sends an empty one and the request is denied.
        System.clearProperty("watiqa.maps.key");
        officesTab();
        assertEquals("D\u00e9sol\u00e9, requ\u00eate refus\u00e9e.", TestSupport.message(TestSupport.waitForAlert()));
    }

    @Test
    public void leavingTheOfficesTabOrDetailsWhileTheyLoadClosesTheProgressDialog() throws Exception {
        // leaveWhileLoading points the app at a socket that never answers, so the progress dialog
        // is still showing when the screen is destroyed.
        assertFalse(TestSupport.leaveWhileLoading(ActivityTabMaps.class, TestSupport.tabIntent("maps")).isShowing());
        Intent details = new Intent(RuntimeEnvironment.getApplication(), SinglePlaceActivity.class)
                .putExtra(Constant.KEY_REFERENCE, "ref-pref");
        assertFalse(TestSupport.leaveWhileLoading(SinglePlaceActivity.class, details).isShowing());
    }

    @Test
    public void officeDetailsAlertOnAnUnknownOfficeAndADeniedRequest() throws Exception {
        // This reference is not in OFFICES, so the details request returns no place.
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), SinglePlaceActivity.class)
                .putExtra(Constant.KEY_REFERENCE, "ref-unknown");
        Robolectric.buildActivity(SinglePlaceActivity.class, unknown).setup();
        assertEquals("D\u00e9sol\u00e9, une erreur est survenue :(", TestSupport.message(TestSupport.waitForAlert()));

        System.clearProperty("watiqa.maps.key");
        // Copies the unknown intent's target and replaces its reference with a known one, so only
        // the cleared key explains the denial.
        Intent denied = new Intent(unknown).putExtra(Constant.KEY_REFERENCE, "ref-pref");
        Robolectric.buildActivity(SinglePlaceActivity.class, denied).setup();
        assertEquals("D\u00e9sol\u00e9, requ\u00eate refus\u00e9e.", TestSupport.message(TestSupport.waitForAlert()));
    }

    private static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }
}
