package com.velraria.activities.liveaudiotours

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.velraria.activities.liveaudiotours.geofence.GeofenceManager

/**
 * Map id of "no chapter highlighted".
 */
const val MAP_ID_DEFAULT = -1

private const val FEET_PER_METER = 3.28084

/**
 * Distance in feet from the user to a geofence centre, or null when either point is unknown.
 */
fun getGeofenceDistanceFromUserInFeet(latLng: LatLng?, geofenceLatLng: LatLng?): Double? =
    if (latLng == null || geofenceLatLng == null) null
    else SphericalUtil.computeDistanceBetween(latLng, geofenceLatLng) * FEET_PER_METER

/**
 * Text for a geofencing error code.
 */
@Suppress("UNUSED_PARAMETER")
fun getGeofenceErrorMessage(context: Context, errorCode: Int): String =
    GeofenceManager.GeofenceErrorMessages.getErrorString(errorCode)

/**
 * Shows message in a short toast over whatever screen is up.
 */
fun AndroidViewModel.ferryNotifyShortTime(message: String) {
    Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show()
}
