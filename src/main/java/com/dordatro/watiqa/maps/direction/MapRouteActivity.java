/*
 * Shows a driving route between two points passed in the launching intent. onCreate places a
 * marker at each end and starts GetRoute with the two positions. It also registers a one-shot
 * camera listener that frames both markers. GetRoute shows a progress dialog, builds a red
 * polyline and a distance and duration text off the UI thread, then draws the line and shows the
 * text, or an error alert if no route came back. The volume keys switch the map type, and
 * onDestroy cancels the task and closes its dialog.
 */
package com.dordatro.watiqa.maps.direction;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.dordatro.watiqa.R;
import com.dordatro.watiqa.maps.tools.AlertDialogManager;

import java.util.ArrayList;

import org.w3c.dom.Document;

/**
 * Draw the direction path on the map
 */
public class MapRouteActivity extends FragmentActivity {

    // ProgressDialog
    private ProgressDialog pDialog;
    /**
     * One instance serves both the success summary and the failure message.
     */
    private AlertDialogManager alert = new AlertDialogManager();
    private GoogleMap mapView;
    /**
     * Written by doInBackground on the worker thread and read in onPostExecute; it is only filled
     * when a route is found.
     */
    private String message = "";
    /**
     * Kept in a field so onDestroy can cancel the request.
     */
    private GetRoute getRoute;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps_places);

        SupportMapFragment mapFg = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        mapView = mapFg.getMap();

        Intent intent = getIntent();
        // Each array must hold latitude at index 0 and longitude at index 1; a missing extra
        // yields null, and the indexing below then throws.
        double [] srcLoc = intent.getDoubleArrayExtra("srcLoc");
        double [] destLoc = intent.getDoubleArrayExtra("destLoc");

        LatLng fromPosition = new LatLng(srcLoc[0], srcLoc[1]);
        LatLng toPosition   = new LatLng(destLoc[0], destLoc[1]);

        getRoute = new GetRoute();
        // The request runs concurrently with the marker setup below; its result reaches the map
        // later through onPostExecute.
        getRoute.execute(fromPosition, toPosition);

        // Collects both marker positions; it is final so the anonymous listener can build the
        // bounds later.
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();

        Marker mark1 = mapView.addMarker(new MarkerOptions().title("C'est vous !")
                .position(fromPosition)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_red)));
        mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(fromPosition, 10));
        builder.include(mark1.getPosition());

        Marker mark2 = mapView.addMarker(new MarkerOptions().title("Votre destination")
                .position(toPosition)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_blue)));
        // This second camera move replaces the first; the final framing of both markers comes from
        // the listener.
        mapView.moveCamera(CameraUpdateFactory.newLatLngZoom(toPosition, 10));
        builder.include(mark2.getPosition());

        // Fit both markers once the map has been laid out
        mapView.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Bounds-based camera updates need the map to have a size, so this waits for the
                // first camera change; 50 is the pixel padding around the two markers.
                LatLngBounds bounds = builder.build();
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 50);
                mapView.moveCamera(cu);
                // Removing the listener makes the fit happen once, so later pans and zooms by the
                // user are not reset.
                mapView.setOnCameraChangeListener(null);
            }
        });
    }

    /**
     * Set up the change type map button
     * @param keyCode
     * @param event
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys are consumed here, so they change the map type instead of the volume;
        // other keys go to the default handling.
        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            mapView.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
        else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            mapView.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
        else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * Destroy the activity: the route request is cancelled and its dialog closed
     */
    @Override
    protected void onDestroy() {
        // cancel(true) interrupts the worker if it is still running; AsyncTask then skips
        // onPostExecute.
        getRoute.cancel(true);
        pDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Async Task to get route from points/destination
     * */
    private class GetRoute extends AsyncTask<LatLng, Void, PolylineOptions>
    {

        /**
         * Before starting background thread Show Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created here on the UI thread; onDestroy relies on this field having been set by
            // then.
            pDialog = new ProgressDialog(MapRouteActivity.this);
            pDialog.setMessage("Calcul de l'itinéraire...");
            pDialog.setIndeterminate(false);
            // Back dismisses the dialog but does not stop the task; onPostExecute still runs
            // unless the screen is destroyed first.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * getting the route in background thread
         * */
        @Override
        protected PolylineOptions doInBackground(LatLng... params) {

            try {
                GMapV2Direction md = new GMapV2Direction();
                // Driving mode; a null document means no route is drawn and an error is shown.
                Document doc = md.getDocument(params[0], params[1], "driving");
                // The returned document feeds the point list, distance text and duration text
                // below.
                if (doc != null) {
                    ArrayList<LatLng> directionPoint = md.getDirection(doc);

                    PolylineOptions rectLine = new PolylineOptions().width(5).color(
                            Color.RED);

                    // Points are added in the order returned, so the polyline follows the route.
                    for (int i = 0; i < directionPoint.size(); i++) {
                        rectLine.add(directionPoint.get(i));
                    }

                    message = "La distance est de : " + md.getDistanceText(doc)
                            + "\nLa durée est de : " + md.getDurationText(doc);

                    return rectLine;
                }
            } catch (Exception e) {
                // Any failure prints and falls through to return null: no route, an error alert.
                System.err.println(e.getMessage());
            }
            return null;
        }


        @Override
        protected void onPostExecute(final PolylineOptions rectLine)
        {
            // Dismissed first, on both the success and the failure path.
            pDialog.dismiss();

            if (rectLine != null) {
                Runnable drawRoute = new Runnable() {
                    public void run() {
                        mapView.addPolyline(rectLine);

                        alert.showAlertDialog(MapRouteActivity.this, "itinéraire...",
                                message, true);
                    }
                };
                // onPostExecute already runs on the UI thread, so runOnUiThread executes this
                // immediately rather than queueing it.
                runOnUiThread(drawRoute);
            } else {
                // The fixed text is used because message is left empty whenever no polyline was
                // returned.
                alert.showAlertDialog(MapRouteActivity.this, "itinéraire...",
                        "Désolé, impossible de récupérer l'itinéraire, vérifier que votre connexion est bonne !", false);
            }
        }
    }
}
