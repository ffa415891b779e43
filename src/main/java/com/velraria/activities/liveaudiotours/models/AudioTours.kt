/*
 * Models a list of audio tours, where each tour holds chapters and each chapter holds its
 * coordinates, marker bitmaps and a distance value. Chapters feed three consumers: geofence
 * registration through getGeofenceLayers, map markers through loadBothMarker and getMarker, and
 * the view model through toExtendedChapter. loadBothMarker has to run on a chapter before
 * getMarker can return a non-null descriptor, unless the descriptor fields are set elsewhere. The
 * nested Geometry class caches the polygon's center and enclosing radius in its mutable fields on
 * their first computation.
 */
package com.velraria.activities.liveaudiotours.models

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.google.maps.android.ui.IconGenerator
import com.velraria.R
import com.velraria.activities.liveaudiotours.LiveAudioToursViewModel
import com.velraria.activities.liveaudiotours.geofence.GeofenceItem
import com.velraria.utils.wrapTextIntoLines

/**
 * The class is itself the list of tours, so it can be filled and iterated like any ArrayList.
 */
class AudioTours : ArrayList<AudioTours.ToursItem>() {
    data class ToursItem(
        val chapters: List<Chapter>,
        val displayName: String,
        val icon: String,
        val language: String,
        val isDefault: Boolean = false
            ){
        /**
         * One geofence per chapter that has coordinates, on its first coordinate, with the chapter
         * order as the request id.
         */
        fun getGeofenceLayers(): List<GeofenceItem> = chapters.filter { it.isCoordinateValid }.map { chapter ->
            val point = chapter.coordinates!!.first()
            // If two chapters share an order value, their geofences get the same request id
            // string.
            GeofenceItem(chapter.order.toString(), point.toLatLng(), point.radius.toDouble())
        }

        data class Chapter(
            val coordinates: List<Coordinate>?,
            val ext: String,
            val file: String,
            val image: String?,
            val imageUrl: String?,
            val order: Int,
            val title: String,
            var durationInSeconds: Int?,
            var fileAbsolutePath: String?,
            var bitmapDescriptorActive: BitmapDescriptor?,
            var bitmapDescriptor: BitmapDescriptor?,
            var distance: Double = 0.0

        ){
            /**
             * The integer radius becomes a Double when it is passed to GeofenceItem.
             */
            data class Coordinate(
                val lat: Double,
                val long: Double,
                val radius: Int
            ){
                fun toLatLng(): LatLng{
                    return LatLng(lat, long)
                }
            }

            /**
             * True when the chapter has at least one coordinate to place it on the map.
             */
            val isCoordinateValid: Boolean
                get() = !coordinates.isNullOrEmpty()

            /**
             * The chapter's first coordinate, or null when it has none.
             */
            val mapLatLng: LatLng?
                get() = coordinates?.firstOrNull()?.toLatLng()

            /**
             * Where the chapter's marker icon stands (toLatLng), or null when it has no coordinate.
             */
            val thumbLatLng: LatLng?
                get() = if (isCoordinateValid) toLatLng() else null

            fun toLatLng(): LatLng{
                // With null coordinates this gives (0.0, 0.0), but an empty non-null list makes
                // first() throw; thumbLatLng avoids both cases by checking isCoordinateValid
                // first.
                val coordinate = coordinates?.first()
                return LatLng(coordinate?.lat ?: 0.0, coordinate?.long ?: 0.0)
            }

            /**
             * Both descriptors stay null until loadBothMarker assigns them, so the result can be
             * null.
             */
            fun getMarker(isActive: Boolean): BitmapDescriptor?{
                return if (isActive){
                    bitmapDescriptorActive
                }else{
                    bitmapDescriptor
                }
            }

            /**
             * Builds two icons from the same wrapped title: the active one on the primary color
             * with the active text style, and the idle one on white with the normal style. Each
             * icon uses its own IconGenerator because color and text style are set on the
             * generator.
             */
            fun loadBothMarker(context: Context){
                //active
                val iconFactory = IconGenerator(context)
                iconFactory.setColor(context.getColor(R.color.primaryColor))
                iconFactory.setTextAppearance(R.style.markerTextStyleActive)
                val icon = iconFactory.makeIcon(wrapTextIntoLines(title, 20))
                bitmapDescriptorActive = BitmapDescriptorFactory.fromBitmap(icon)
                //idle
                val iconFactory1 = IconGenerator(context)
                iconFactory1.setColor(context.getColor(R.color.white))
                iconFactory1.setTextAppearance(R.style.markerTextStyle)
                val icon1 = iconFactory1.makeIcon(wrapTextIntoLines(title, 20))
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(icon1)
            }

            /**
             * The type strings are stored as read and are not checked anywhere in this class.
             */
            data class Geofence(
                val features: List<Feature>,
                val type: String
            ){
                data class Feature(
                    val geometry: Geometry,
                    val properties: Properties,
                    val type: String
                ){
                    data class Geometry(
                        val coordinates: List<List<Double>>,
                        val type: String,
                        var center: LatLng? = null,
                        var circleRadius: Double? = null
                    ){

                        /**
                         * Each inner list is read as index 0 for latitude and index 1 for
                         * longitude; a list with fewer than two entries throws.
                         */
                        fun getPolygon(): List<LatLng>{
                            return coordinates.map { LatLng(it[0], it[1]) }
                        }

                        /**
                         * The center is the arithmetic mean of the vertices, so (0,0) and (2,4)
                         * give (1,2). An empty polygon divides 0.0 by 0 and gives NaN. A center
                         * that is already set, whether cached or passed in, is returned unchanged.
                         */
                        fun getPolygonCenter(): LatLng{
                            if (center == null){
                                val numPoints = getPolygon().size
                                var latSum = 0.0
                                var lngSum = 0.0
                                for (point in getPolygon()) {
                                    latSum += point.latitude
                                    lngSum += point.longitude
                                }
                                val center = LatLng(latSum / numPoints, lngSum / numPoints)
                                this.center = center
                            }
                            return center!!
                        }

                        // Largest distance from the polygon center to any vertex, cached in circleRadius
                        fun getCircleRadius(): Double {
                            val center = getPolygonCenter()
                            var maxDistance = 0.0
                            // Once circleRadius is set, later calls return it unchanged, even if
                            // center has been reassigned since then.
                            if(circleRadius == null){
                                for (point in getPolygon()){
                                    // SphericalUtil measures great-circle distance in meters, so
                                    // the cached radius is in meters.
                                    val distance = SphericalUtil.computeDistanceBetween(center, LatLng(point.latitude, point.longitude))
                                    if(distance > maxDistance){
                                        maxDistance = distance
                                    }
                                }
                                circleRadius = maxDistance
                            }
                            return circleRadius!!
                        }
                    }
                    class Properties()
                }
            }

            /**
             * Wraps this chapter in place rather than copying it; userTapToPlay defaults to true.
             */
            fun toExtendedChapter(userTapToPlay: Boolean = true): LiveAudioToursViewModel.ExtendedChapter{
                return LiveAudioToursViewModel.ExtendedChapter(this, userTapToPlay)
            }
        }
    }
}
