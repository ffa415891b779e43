/*
 * Wraps the Android LocationManager to deliver location fixes to one callback supplied by the
 * caller. Static helpers check the fine-location permission and ask an activity for it.
 * initLocationService stores the callback and returns early when no location permission is
 * granted. Otherwise it registers this object for network and GPS updates and at once passes each
 * provider's last known location to the callback. The first call gets the manager and reads which
 * providers are enabled; later calls reuse those cached flags and only register again. Every later
 * fix arrives through onLocationChanged, which updates the public location field and calls the
 * same callback.
 */
package com.velraria.ferrysdk.extras;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velraria.rlutils.RLUtilsCallback;

public class LocationService implements LocationListener {

    private FerryApp app;

    private boolean locationServiceAvailable;
    private boolean isGPSEnabled, isNetworkEnabled;


    private static final boolean forceNetwork = false;
    private LocationManager locationManager;
    /**
     * Most recent location seen, from either a last-known read or an update; it may be null when a
     * provider had no last known fix.
     */
    public Location location;

    private RLUtilsCallback<Location> callback;

    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * One minute (1000 * 60 * 1 = 60000 ms) between updates, paired with a 10 metre minimum move.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1;

    public LocationService(FerryApp app) {
        this.app = app;
    }

    /**
     * Called by the LocationManager for each update. The callback is always set before this runs,
     * because this listener is only registered inside initLocationService, after the callback
     * field is assigned.
     */
    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        callback.callbackCall(this.location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * True only for ACCESS_FINE_LOCATION, so an app granted just coarse location gets false here
     * even though initLocationService would still accept it.
     */
    public static boolean isLocationPermissionEnabled(Context context) {
        int locationPermission1= ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);

        return locationPermission1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Performs the same fine-location grant check as isLocationPermissionEnabled, so it returns
     * the same value for any context.
     */
    public static boolean locationPermissionDidPrompted(Context context) {
        int locationPermission1= ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);

        return locationPermission1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Uses request code 1; the user's answer is delivered to the activity's
     * onRequestPermissionsResult, not to this class.
     */
    public void requestLocationPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                1);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initLocationService(RLUtilsCallback<Location> callback) {
        // Stored before the permission check, so a later call replaces it and updates already
        // registered report to the new callback.
        this.callback = callback;
        // Returns without registering anything only when the API level is 23 or higher and both
        // fine and coarse are denied. With coarse alone the method continues, but the GPS branches
        // below also need fine permission, so only network updates start.
        if (Build.VERSION.SDK_INT >= 23
                && ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Location manager already set up: request updates again
        if (locationManager != null) {

            // Get network status
            if (isNetworkEnabled ) {

                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                if (locationManager != null) {

                    location = locationManager.getLastKnownLocation(
                            LocationManager.NETWORK_PROVIDER);
                    // getLastKnownLocation returns null when the provider has no cached fix, and
                    // that null is passed straight to the callback.
                    callback.callbackCall(location);
                }
            }

            // Get GPS status
            if (isGPSEnabled && ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                if (locationManager != null) {

                    location = locationManager.getLastKnownLocation(
                            LocationManager.GPS_PROVIDER);
                    // When both providers are enabled the callback runs twice in a row, network
                    // first and then GPS, so location ends as the GPS value.
                    callback.callbackCall(location);
                }
            }
        } else {
            try {
                // Runs only on the first call; the manager and both provider flags are cached in
                // fields for later calls.
                locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

                // Get status of GPS Provider
                isGPSEnabled = locationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER);

                // Get status of Network Provider
                isNetworkEnabled = locationManager
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (!isNetworkEnabled && !isGPSEnabled) {
                    locationServiceAvailable = false;
                }
                locationServiceAvailable = true;
                // Get network status
                if (isNetworkEnabled) {

                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                    if (locationManager != null) {

                        location = locationManager.getLastKnownLocation(
                                LocationManager.NETWORK_PROVIDER);
                        callback.callbackCall(location);
                    }
                }

                // Get GPS status
                if (isGPSEnabled && ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

                    if (locationManager != null) {

                        location = locationManager.getLastKnownLocation(
                                LocationManager.GPS_PROVIDER);
                        callback.callbackCall(location);
                    }
                }
            } catch (Exception e) {

            }
        }
    }

}
