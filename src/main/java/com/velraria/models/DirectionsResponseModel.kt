package com.velraria.models

/**
 * The Google Directions API JSON answer (directions/json), parsed by Gson. Property names follow
 * the JSON keys. Polylines hold Google's encoded polyline strings (PolyUtil.decode reads them).
 */
data class DirectionsResponseModel(
    val routes: List<Route>
) {
    data class Route(
        val legs: List<Leg>?,
        val overview_polyline: Polyline
    ) {
        data class Leg(
            val steps: List<Step>?
        ) {
            data class Step(
                val polyline: Polyline
            )
        }
    }

    data class Polyline(
        val points: String
    )
}
