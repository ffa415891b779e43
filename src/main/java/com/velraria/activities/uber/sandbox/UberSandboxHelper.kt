/*
 * Picks a random point inside a distance band around a LatLng and returns it as a Location. It
 * uses the great-circle destination formulas for a spherical Earth.
 */
package com.velraria.activities.uber.sandbox

import com.google.android.gms.maps.model.LatLng
import com.velraria.activities.uber.helper.Location
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

// Destination point at a random distance and bearing from origin, on a spherical Earth.
fun getRandomNearbyLocation(origin: LatLng, minDistanceMeters: Double = 500.0, maxDistanceMeters: Double = 1000.0): Location {
    // Mean Earth radius in meters. distance/earthRadius is the angular distance in radians, for
    // example 750 m gives about 0.000118.
    val earthRadius = 6371000.0
    val lat1 = Math.toRadians(origin.latitude)
    val lon1 = Math.toRadians(origin.longitude)
    // The upper bound is exclusive, and the call throws if minDistanceMeters is not below
    // maxDistanceMeters.
    val distance = Random.nextDouble(minDistanceMeters, maxDistanceMeters)
    val bearing = Math.toRadians(Random.nextDouble(0.0, 360.0))
    val lat2 = asin(sin(lat1) * cos(distance/earthRadius) + cos(lat1) * sin(distance/earthRadius) * cos(bearing))
    val lon2 = lon1 + atan2(sin(bearing) * sin(distance/earthRadius) * cos(lat1), cos(distance/earthRadius) - sin(lat1) * sin(lat2))
    return Location(Math.toDegrees(lat2), Math.toDegrees(lon2))
}
