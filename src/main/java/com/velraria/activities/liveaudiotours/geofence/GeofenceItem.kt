/*
 * Describes one circular area to watch: an id, a center and a radius in meters.
 */
package com.velraria.activities.liveaudiotours.geofence

import com.google.android.gms.maps.model.LatLng

data class GeofenceItem(val id: String, val center: LatLng, val radius: Double)
