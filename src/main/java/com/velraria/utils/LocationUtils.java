/*
 * Location helpers: checks of the fine-location runtime permission, straight-line distance between
 * two points, and conversion of a WGS 84 position to Earth-centred (ECEF) and then local
 * east-north-up (ENU) coordinates. WGS84toECEF and ECEFtoENU are meant to be chained. Points are
 * first converted to ECEF, then expressed as offsets from an origin in the ENU frame of the
 * current location. None of the methods keeps state.
 */
package com.velraria.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.content.ContextCompat;

public class LocationUtils {
    /**
     * Only the fine-location permission is checked, so a grant of coarse location alone counts as
     * not authorized.
     */
    public static boolean authorizedForLocation(Context context){
        int fine = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
        PackageManager pckMng= context.getPackageManager();
        return (fine == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean deniedForLocation(Context context){
        int fine = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
        PackageManager pckMng= context.getPackageManager();
        return (fine == PackageManager.PERMISSION_DENIED);
    }

    public static boolean didAskForLocation(Context context){
        int fine = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
        return (fine == PackageManager.PERMISSION_GRANTED || fine == PackageManager.PERMISSION_DENIED);
    }

    /**
     * distanceBetween writes metres into result[0], and dividing by 1609 gives miles, so 3218 m
     * returns 2.0.
     */
    public static Double getDistance(Location location1, Location location2){
        float result[] = new float[3];
        Location.distanceBetween(location1.getLatitude(), location1.getLongitude(), location2.getLatitude(), location2.getLongitude(), result);
        return (Double) (result[0] / 1609.0);
    }

    /**
     * When miles is false the divisor is 1, so the value stays in metres.
     */
    public static Double getDistance(Location location1, Location location2, boolean miles){
        float result[] = new float[3];
        Location.distanceBetween(location1.getLatitude(), location1.getLongitude(), location2.getLatitude(), location2.getLongitude(), result);
        return (Double) (result[0] / (miles ? 1609.0 : 1));
    }


    private static final double WGS84_A = 6378137.0; // WGS 84 semi-major axis constant in meters
    private static final double WGS84_E2 = 0.00669437999014; // square of WGS 84 eccentricity

    public static float[] WGS84toECEF(Location location){

        // convert to radians
        double radLat = Math.toRadians(location.getLatitude());
        double radLon = Math.toRadians(location.getLongitude());

        float clat = (float) Math.cos(radLat);
        float slat = (float) Math.sin(radLat);
        float clon = (float) Math.cos(radLon);
        float slon = (float) Math.sin(radLon);



        // N is the prime-vertical radius of curvature at this latitude. At the equator slat is 0,
        // so N equals WGS84_A, and N grows toward the poles.
        double N = (float) (WGS84_A / Math.sqrt(1.0 - WGS84_E2 * slat * slat));

        float[] coordinates = new float[3];
        // Altitude is added in metres. The z term scales N by 1 - e² because the ellipsoid is
        // flattened at the poles. For example, latitude 0, longitude 0 and altitude 0 give
        // (6378137, 0, 0).
        coordinates[0] = (float) ((N + location.getAltitude()) * clat * clon);
        coordinates[1] = (float) ((N + location.getAltitude()) * clat * slon);
        coordinates[2] = (float) ((N * (1 - WGS84_E2) + location.getAltitude()) * slat);
        return coordinates;
    }

    //To convert ECEF array to ENU array
    public static float[] ECEFtoENU(Location currentGeoLocation, float[] originEcef, float[] ecefArray){
        // convert to radians
        double radLat = Math.toRadians(currentGeoLocation.getLatitude());
        double radLon = Math.toRadians(currentGeoLocation.getLongitude());

        float clat = (float) Math.cos(radLat);
        float slat = (float) Math.sin(radLat);
        float clon = (float) Math.cos(radLon);
        float slon = (float) Math.sin(radLon);

        // Offsets are taken as the origin minus the given point, then rotated into the local frame
        // defined by the current location's latitude and longitude.
        float dx = originEcef[0] - ecefArray[0];
        float dy = originEcef[1] - ecefArray[1];
        float dz = originEcef[2] - ecefArray[2];

        float east = -slon*dx + clon*dy;
        float north = -slat*clon*dx - slat*slon*dy + clat*dz;
        float up = clat*clon*dx + clat*slon*dy + slat*dz;
        // The fourth component of 1 makes the result a homogeneous point that a 4x4 transform
        // matrix can multiply.
        float affine = 1.0f;


        float[] coordinates = new float[4];
        coordinates[0] = east;
        coordinates[1] = north;
        coordinates[2] = up;
        coordinates[3] = affine;

        return coordinates;
    }
}
