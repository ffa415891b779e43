/*
 * Holds the app's tour configuration parsed from JSON with Gson. Static helpers read the copy held
 * by FerryApp's propertyConfigManager and fall back to false or an empty string when any link in
 * that chain is null.
 */
package com.velraria.models

import com.google.gson.Gson
import com.velraria.extras.FerryApp

data class AppTourConfigKT(
    val shapes: Map<String, List<String>>?,
    val specialVesselResourceIds: List<String>?,
    val scheduleURL: String?,
    val hideMapViewWithTours: Boolean?,
    val mapSpan: Double?,
    val waterTaxiBookingTypeId: String?,
    val waterTaxiTipOptions: String?,
    val enableVerboseLogging: Boolean,
    val appRatingDays: Int?
) {
    companion object {

        fun getAppTourConfigKT(appTourConfigJson: String): AppTourConfigKT {
            val gson = Gson()
            // Gson fills fields by reflection, so enableVerboseLogging stays false if the JSON
            // leaves it out, even though it is declared non-null.
            return gson.fromJson(appTourConfigJson, AppTourConfigKT::class.java)
        }

        fun hideMapAndShowBookingItemsAsHome(app: FerryApp?): Boolean {
            return app?.propertyConfigManager?.appTourDictConfigKT?.hideMapViewWithTours == true
        }

        fun haveScheduleUrl(app: FerryApp?): Boolean {
            return (app?.propertyConfigManager?.appTourDictConfigKT?.scheduleURL)?.isNotEmpty()
                    ?: false
        }

        fun isScheduleUrlOfPDF(app: FerryApp?): Boolean {
            // A null URL becomes an empty string, so the result is false. The lowercase step makes
            // the check case-insensitive, so "Schedule.PDF" gives true.
            return (app?.propertyConfigManager?.appTourDictConfigKT?.scheduleURL?.lowercase()
                ?: "")
                .endsWith("pdf")
        }

        fun getScheduleUrl(app: FerryApp?): String {
            return app?.propertyConfigManager?.appTourDictConfigKT?.scheduleURL ?: ""
        }

        fun enableVerboseLogging(app: FerryApp?): Boolean {
            return app?.propertyConfigManager?.appTourDictConfigKT?.enableVerboseLogging ?: false
        }
    }

    fun getDrawLocations(stopId: String): List<String> {
        // An unknown stopId or a missing shapes map yields an empty list.
        return this.shapes?.get(stopId) ?: emptyList()
    }

}
