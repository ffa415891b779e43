/*
 * Describes one tour item's media and area polygon, and derives a circle around that area:
 * getCircleRadius calls getPolygonCenter, and each caches its result in a var, so values passed in
 * the constructor are used as given.
 */
package com.velraria.activities.liveaudiotours.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

data class AudioTourItem(
    val id: Int,
    val imageUrls: List<String>,
    val title: String,
    val transcript: String,
    val audioFileUrl: String,
    val duration: Int,
    val polygon: List<LatLng> = emptyList(),
    var center: LatLng? = null,
    var circleRadius: Double? = null
){

    // Average of the polygon's points, computed once and cached in center
    fun getPolygonCenter(): LatLng {
        if (center == null) {
            val pointCount = polygon.size
            var totalLat = 0.0
            var totalLong = 0.0
            for (point in polygon) {
                totalLat += point.latitude
                totalLong += point.longitude
            }
            // Plain mean of coordinates, e.g. points (0,0) and (2,4) give (1,2); an empty polygon
            // yields NaN averages.
            center = LatLng(totalLat / pointCount, totalLong / pointCount)
        }
        return center!!
    }

    // Largest distance from the center to any polygon point, computed once and cached in circleRadius
    fun getCircleRadius(): Double {
        val polygonCenter = getPolygonCenter()
        if (circleRadius == null) {
            var maxDistance = 0.0
            for (point in polygon) {
                // Great-circle distance in meters between the center and this vertex.
                val distance = SphericalUtil.computeDistanceBetween(polygonCenter, point)
                if (distance > maxDistance) {
                    maxDistance = distance
                }
            }
            // An empty polygon leaves this at 0.0.
            circleRadius = maxDistance
        }

        return circleRadius!!
    }
}
