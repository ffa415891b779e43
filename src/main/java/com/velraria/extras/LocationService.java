/*
 * Wraps the platform location manager to deliver position fixes to one callback, and checks or
 * requests the fine location permission. initLocationService stores the callback. On its first
 * call it looks up the location manager and which providers are on. It then registers for updates
 * from the network and GPS providers and passes each provider's last known fix to the callback at
 * once. Later fixes arrive through onLocationChanged, which caches the latest location and
 * forwards it to the same callback, so initLocationService has to run before any update arrives.
 */
package com.velraria.extras;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velraria.rlutils.RLUtilsCallback;

public class LocationService implements LocationListener {
    /**
     * Holds the latest fix, taken from a last known position or from an update. It can be null
     * when a provider has no cached fix.
     */
    public Location location;

    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; //10 meter
    /**
     * Together with the 10 meter distance above, this limits how often updates are reported: at
     * most one every 60000 ms.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute
    private LocationManager locationManager;
    /**
     * The provider flags are filled on the first call of initLocationService. Later calls reuse
     * them without checking the providers again.
     */
    private boolean isNetworkEnabled, isGPSEnabled, locationServiceAvailable;
    private FerryApp app;

    /**
     * When true, GPS is treated as off so that only the network provider is used. Because it is
     * false, both providers can be used.
     */
    private final static boolean forceNetwork = false;

    private RLUtilsCallback<Location> callback;

    public LocationService(FerryApp app) {
        this.app = app;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
        // The callback is only set by initLocationService, so that method has to run before any
        // update is delivered here.
        this.callback.callbackCall(location);
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    public Location getLocation() {
        return this.location;
    }

    /**
     * Returns true only when fine location is granted. A coarse grant alone gives false.
     */
    public static boolean isLocationPermissionEnabled(Context context) {
        boolean setLocationPermissionGranted = false;
        int FINE_LOCATION = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        PackageManager pm = context.getPackageManager();
        if (FINE_LOCATION == PackageManager.PERMISSION_GRANTED) {
            setLocationPermissionGranted = true;
        }
        return setLocationPermissionGranted;
    }

    /**
     * The result follows only the current fine location grant: true when it is granted, false when
     * it is denied.
     */
    public boolean locationPermissionDidPrompted(Context context) {
        boolean alreadyAskedLocationPermission = true;
        int FINE_LOCATION = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        PackageManager pm = context.getPackageManager();
        if (FINE_LOCATION == PackageManager.PERMISSION_DENIED) {
            int fineLocationAgain = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
            pm = context.getPackageManager();
            if (fineLocationAgain != PackageManager.PERMISSION_GRANTED) {
                alreadyAskedLocationPermission = false;
            }
        }
        return alreadyAskedLocationPermission;
    }

    public void requestLocationPermission(Activity activity) {
        // Request code 1 is the value the activity's permission result callback receives for this
        // request.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    public void initLocationService(RLUtilsCallback<Location> callback) {
        this.callback = callback;
        // A fine or a coarse grant lets the method continue. With neither, nothing is registered
        // and the callback is never called.
        if (ContextCompat.checkSelfPermission(this.app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.app, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A non-null manager means an earlier call already looked up the providers, so the
            // cached flags are used here.
            if (this.locationManager != null) {
                if (isNetworkEnabled) {
                    this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (this.locationManager != null) {
                        // The last known fix is delivered straight away so the caller need not
                        // wait for the first update. It can be null.
                        this.location = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        callback.callbackCall(this.location);
                    }
                }
                //get the location by gps (a coarse-only grant may not register for it)
                if (isGPSEnabled && ContextCompat.checkSelfPermission(this.app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (this.locationManager != null) {
                        // When both providers are on, the GPS fix arrives second and overwrites
                        // the stored location, and the callback fires twice.
                        this.location = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        callback.callbackCall(this.location);
                    }
                }
            } else {
                // Any exception thrown in this block is caught and dropped, so on this path the
                // callback may never be called.
                try {
                    this.locationManager = (LocationManager) this.app.getSystemService(Context.LOCATION_SERVICE);
                    // get GPS status
                    isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    // get network provider status
                    isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    // if both the provider are disabled then status of location service is set to false
                    if (forceNetwork) isGPSEnabled = false;
                    // Records whether at least one provider is on.
                    if (!isNetworkEnabled && !isGPSEnabled) {
                        locationServiceAvailable = false;
                    } else {
                        locationServiceAvailable = true;
                    }
                    if (isNetworkEnabled) {
                        this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        if (this.locationManager != null) {
                            this.location = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            callback.callbackCall(this.location);
                        }
                    }
                    //get the location by gps (a coarse-only grant may not register for it)
                    if (isGPSEnabled && ContextCompat.checkSelfPermission(this.app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        if (this.locationManager != null) {
                            this.location = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            callback.callbackCall(this.location);
                        }
                    }
                } catch (Exception ex) {
                    // ignored
                }
            }
        }
    }
}
