/*
 * Drives the offices map and the route screen against a local PlacesServer that serves the
 * OfficesTest offices, with the device position set to 34.02, -6.84. The helpers build on one
 * another: officesMap waits for the tab's rows and opens the map, tapInfoWindow and pressRoute go
 * through the pin dialog, and routeToSale opens the route to the third office. Results are read
 * from the GoogleMap, from started intents and from alerts.
 */
package com.dordatro.watiqa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.dordatro.watiqa.maps.direction.MapRouteActivity;
import com.dordatro.watiqa.maps.place.PlacesMapActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import places.PlacesServer;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    private PlacesServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets a fresh server and position; the After method stops the server even when
        // a test fails.
        server = TestSupport.startServer(OfficesTest.OFFICES);
        TestSupport.setLocation(34.02, -6.84);
    }

    @After
    public void stopServer() {
        TestSupport.stopServer(server);
    }

    /**
     * Waits until the tab's search has filled its rows, so the map it opens gets the offices
     * found.
     */
    private static PlacesMapActivity officesMap() throws Exception {
        ActivityTabMaps tab = OfficesTest.officesTab();
        OfficesTest.waitForRows(tab);
        Intent intent = TestSupport.clickAndGetStarted(tab, R.id.btn_show_map);
        return Robolectric.buildActivity(PlacesMapActivity.class, intent).setup().get();
    }

    private static GoogleMap map(FragmentActivity activity) {
        // Returns the fragment's GoogleMap, whose markers, polylines, camera and map type the
        // tests inspect.
        return ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    /** Taps a pin's info window; returns the dialog's route button. */
    private static Button tapInfoWindow(GoogleMap map, Marker marker) {
        // Calls the activity's registered info window listener directly, then takes the positive
        // button of the dialog it opened.
        map.getOnInfoWindowClickListener().onInfoWindowClick(marker);
        return ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE);
    }

    /** Presses the dialog's route button; returns the intent it started. */
    private static Intent pressRoute(PlacesMapActivity offices, Marker marker) {
        tapInfoWindow(map(offices), marker).performClick();
        // Runs the main looper's pending tasks so the click's work has started the route screen
        // before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(offices).getNextStartedActivity();
    }

    private static MapRouteActivity routeToSale() throws Exception {
        PlacesMapActivity offices = officesMap();
        // Marker 0 is the user, so index 3 is the third and last office.
        Intent intent = pressRoute(offices, map(offices).getMarkers().get(3));
        return Robolectric.buildActivity(MapRouteActivity.class, intent).setup().get();
    }

    /**
     * Positions are compared to within 1e-5 degrees, the step of the encoded polyline format.
     */
    private static void assertAt(double latitude, double longitude, LatLng point) {
        assertEquals(latitude, point.latitude, 1e-5);
        assertEquals(longitude, point.longitude, 1e-5);
    }

    @Test
    public void officesMapPinsTheUserAndEachOfficeAndOffersTheRoute() throws Exception {
        PlacesMapActivity offices = officesMap();
        GoogleMap map = map(offices);
        List<Marker> markers = map.getMarkers();
        // One pin for the user plus one for each of the three offices served.
        assertEquals(4, markers.size());
        assertEquals("C'est vous !", markers.get(0).getTitle());
        assertEquals(R.drawable.ic_mark_red, markers.get(0).getIcon().getResourceId());
        assertAt(34.02, -6.84, markers.get(0).getPosition());
        assertEquals("Pr\u00e9fecture de Rabat", markers.get(1).getTitle());
        assertEquals("Avenue Allal Ben Abdellah", markers.get(1).getSnippet());
        for (Marker office : markers.subList(1, 4)) {
            assertEquals(R.drawable.ic_mark_blue, office.getIcon().getResourceId());
        }

        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the camera centres on the offices' bounds without the user: latitudes
        // 34.0133 and 34.0531 give 34.0332, longitudes -6.8326 and -6.7985 give -6.81555.
        assertAt((34.0133 + 34.0531) / 2, (-6.8326 - 6.7985) / 2, map.getCameraPosition().target);

        // The user's own pin hides the route button; an office's pin shows it.
        assertEquals(View.GONE, tapInfoWindow(map, markers.get(0)).getVisibility());
        assertEquals("Itin\u00e9raire...", tapInfoWindow(map, markers.get(1)).getText().toString());
        Intent intent = pressRoute(offices, markers.get(1));
        assertEquals(MapRouteActivity.class.getName(), intent.getComponent().getClassName());
        // srcLoc carries the user position and destLoc the tapped office, latitude at index 0.
        assertEquals(34.02, intent.getDoubleArrayExtra("srcLoc")[0], 0);
        assertEquals(34.0133, intent.getDoubleArrayExtra("destLoc")[0], 0);
    }

    @Test
    public void routeDrawsTheLineShowsDistanceAndDurationAndSwitchesTheMapType() throws Exception {
        MapRouteActivity route = routeToSale();
        GoogleMap map = map(route);
        assertEquals("C'est vous !", map.getMarkers().get(0).getTitle());
        assertEquals("Votre destination", map.getMarkers().get(1).getTitle());
        assertAt(34.0531, -6.7985, map.getMarkers().get(1).getPosition());

        // The alert shows the distance and duration texts that GMapV2Direction reads from the last
        // distance and duration elements of the answer.
        assertEquals("La distance est de : 5.3 km\nLa dur\u00e9e est de : 6 mins",
                TestSupport.message(TestSupport.waitForAlert()));
        PolylineOptions line = map.getPolylines().get(0);
        assertEquals(Color.RED, line.getColor());
        // The served polyline decodes to two points: the user and the destination.
        assertEquals(2, line.getPoints().size());
        assertAt(34.02, -6.84, line.getPoints().get(0));
        assertAt(34.0531, -6.7985, line.getPoints().get(1));

        // Volume up switches to satellite and returns true to consume the key; volume down
        // switches back to normal.
        assertTrue(route.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        route.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
    }

    @Test
    public void officesMapShowsOnlyTheUserAfterASearchThatFoundNoOffice() throws Exception {
        ActivityTabMaps tab = OfficesTest.officesTab();
        OfficesTest.waitForRows(tab);
        // After moving the position away from the served offices, the refreshed search finds none
        // and shows an alert; the map then has only the user pin, centred on it.
        TestSupport.setLocation(31.63, -8.0);
        tab.findViewById(R.id.btnRefresh).performClick();
        TestSupport.waitForAlert();
        Intent intent = TestSupport.clickAndGetStarted(tab, R.id.btn_show_map);
        GoogleMap map = map(Robolectric.buildActivity(PlacesMapActivity.class, intent).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, map.getMarkers().size());
        assertAt(31.63, -8.0, map.getCameraPosition().target);
    }

    @Test
    public void routeAlertsWhenTheRequestFailsAndClosesItsDialogWhenLeft() throws Exception {
        PlacesMapActivity offices = officesMap();
        Intent intent = pressRoute(offices, map(offices).getMarkers().get(1));
        // The route intent is taken before the server stops, so only the directions request fails.
        server.stop();

        MapRouteActivity route = Robolectric.buildActivity(MapRouteActivity.class, intent).setup().get();
        assertTrue(TestSupport.message(TestSupport.waitForAlert()).startsWith("D\u00e9sol\u00e9, impossible de r\u00e9cup\u00e9rer"));
        // A failed request draws no line.
        assertTrue(map(route).getPolylines().isEmpty());

        // Leaving the screen while its request runs must dismiss the loading dialog.
        assertFalse(TestSupport.leaveWhileLoading(MapRouteActivity.class, intent).isShowing());
    }
}
