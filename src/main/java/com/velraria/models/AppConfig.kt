/*
 * Holds a configuration made of a start and end time, holiday vessel names, map position and zoom,
 * per-stop, per-tour and per-ticket overrides, stop and tour groupings, and update settings, and
 * lets it travel through an Android Parcel. AppConfig.writeToParcel and CREATOR.createFromParcel
 * form a matched pair. Each nullable field is framed by an int flag: 0 for null, or 1 followed by
 * the value. Each list of nested objects adds its element count and then delegates to the
 * element's own writeToParcel or CREATOR. Writer and reader share nothing but the Parcel position,
 * so the field order in both must stay identical. isVesselHoliday is the only logic beyond
 * serialization.
 */
package com.velraria.models

import android.os.Parcel
import android.os.Parcelable
import com.velraria.models.gtfs.Stop
import com.velraria.rlutils.RLDateUtils
import com.velraria.utils.DateUtils
import java.util.Date

/**
 * Every property is nullable, and the parcel format keeps that absence instead of substituting
 * defaults, so a null field comes back as null after a round trip.
 */
data class AppConfig(
    val endTime: Int?,
    val holidayVesselNames: List<String>?,
    val iOSUserEmailsNeedCheck: List<String>?,
    val lat: Double?,
    val long: Double?,
    val startTime: Int?,
    val stopUpdate: List<StopUpdate>?,
    val stopsGrouping: List<StopsGrouping>?,
    val tourUpdate: List<TourUpdate>?,
    val tourUpdates: List<TourUpdates>?,
    val ticketUpdates: List<TicketUpdates>?,
    val toursGrouping: List<ToursGrouping>?,
    val zoom: Double?,
    val updateConfig: UpdateConfig?
) : Parcelable {

    /**
     * Returns true only when startTime, endTime and vessel are all set and holidayVesselNames
     * contains vessel ignoring case. The date must also pass RLDateUtils.compareDate:
     * compareDate(start, date) must be zero or negative and compareDate(end, date) zero or
     * positive. Every other case, including a null or empty name list, keeps the default false.
     */
    fun isVesselHoliday(vessel: String?, date: Date?): Boolean {
        var isHoliday = false
        if (endTime != null && startTime != null && vessel != null) {
            // Both bounds go through the same DateUtils helper, so startTime and endTime must
            // share whatever timestamp unit that helper expects.
            val startDate = DateUtils.getDateFromTimestamp(startTime.toLong())
            val endDate = DateUtils.getDateFromTimestamp(endTime.toLong())
            holidayVesselNames?.let { list ->
                if (list.isNotEmpty()) {
                    // find stops at the first case-insensitive match, so "Aurora" matches "aurora"
                    // and duplicates in the list change nothing. When nothing matches, find yields
                    // null, the let is skipped, and == true turns that null into false.
                    isHoliday = list.find {
                        it.compareTo(vessel, true) == 0
                    }?.let {
                        RLDateUtils.compareDate(startDate, date) <= 0 && RLDateUtils.compareDate(endDate, date) >= 0
                    } == true
                }
            }
        }
        return isHoliday
    }

    /**
     * Writes fields in the exact order createFromParcel reads them. For example, lat = 1.5 writes
     * 1 then 1.5, while lat = null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(endTime)
        }
        // Android's writeStringList records a null list itself, so these two need no flag;
        // createStringArrayList restores them, null included.
        parcel.writeStringList(holidayVesselNames)
        parcel.writeStringList(iOSUserEmailsNeedCheck)
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (long == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(long)
        }
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(startTime)
        }

        // Nested lists are written as flag, then size, then each element in order, so two stops
        // write 1, 2, stop A, stop B. An empty non-null list writes 1, 0 and reads back as an
        // empty list rather than null.
        if (stopUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stopUpdate.size)
            stopUpdate.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (stopsGrouping == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stopsGrouping.size)
            stopsGrouping.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (tourUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tourUpdate.size)
            tourUpdate.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (tourUpdates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tourUpdates.size)
            tourUpdates.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (ticketUpdates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ticketUpdates.size)
            ticketUpdates.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (toursGrouping == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(toursGrouping.size)
            toursGrouping.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (zoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(zoom)
        }

        // UpdateConfig follows its flag directly with no size field, so the reader calls
        // UpdateConfig.CREATOR once after a non-zero flag.
        if (updateConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            updateConfig.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Parcelled as stopId then url, and read back in the same order; the !! on read matches the
     * non-null url property.
     */
    data class StopUpdate(
        val stopId: Int,
        val url: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(stopId)
            parcel.writeString(url)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<StopUpdate> {
            override fun createFromParcel(parcel: Parcel): StopUpdate {
                return StopUpdate(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<StopUpdate?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All three fields are non-null, so unlike TourUpdates no flags are written, and the reader
     * asserts both strings with !!.
     */
    data class TourUpdate(
        val bookingTypeId: Int,
        val updatedName: String,
        val color: String,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(bookingTypeId)
            parcel.writeString(updatedName)
            parcel.writeString(color)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TourUpdate> {
            override fun createFromParcel(parcel: Parcel): TourUpdate {
                return TourUpdate(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<TourUpdate?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class TourUpdates(
        val bookingTypeId: Int,
        val updatedName: String?,
        val color: String?,
        val weightScaled: Int?,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(bookingTypeId)
            parcel.writeString(updatedName)
            parcel.writeString(color)
            // The flag is written inside let, before the outer writeInt receives its argument.
            // weightScaled = 7 writes 1 then 7; null makes the let return null, so the elvis
            // writes a lone 0. The reader mirrors this by reading the value only after a non-zero
            // flag, and the strings need no flag because writeString and readString carry null.
            parcel.writeInt(weightScaled?.let {
                parcel.writeInt(1)
                weightScaled
            } ?: 0)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TourUpdates> {
            override fun createFromParcel(parcel: Parcel): TourUpdates {
                return TourUpdates(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                )
            }

            override fun newArray(size: Int): Array<TourUpdates?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two non-null fields written as bookingTypeId then color, with no flags.
     */
    data class TicketUpdates(
        val bookingTypeId: Int,
        val color: String,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(bookingTypeId)
            parcel.writeString(color)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<TicketUpdates> {
            override fun createFromParcel(parcel: Parcel): TicketUpdates {
                return TicketUpdates(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TicketUpdates?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Four ints in declaration order, with forceUpdate stored as 1 or 0; the reader treats any
     * non-zero value as true.
     */
    data class UpdateConfig(val androidLatestVersionCode: Int, val iOSLatestBuildNumber: Int, val forceUpdate: Boolean, val daysToAskAgain: Int) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(androidLatestVersionCode)
            parcel.writeInt(iOSLatestBuildNumber)
            parcel.writeInt(if (forceUpdate) 1 else 0)
            parcel.writeInt(daysToAskAgain)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<UpdateConfig> {
            override fun createFromParcel(parcel: Parcel): UpdateConfig {
                return UpdateConfig(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<UpdateConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcelled as coordinate, groupName, the stop count, each GroupOfStopId, then
     * terminalInfoURL. The list is non-null, so no null flag precedes the count.
     */
    data class StopsGrouping(
        val coordinate: String,
        val groupName: String,
        val groupOfStopIds: List<GroupOfStopId>,
        val terminalInfoURL: String,
    ) : Stop(), Parcelable {

        // Coordinate is stored as "latitude,longitude"
        fun getLatitude(): Double = coordinate.split(",")[0].toDoubleOrNull() ?: 0.0
        /**
         * Only the part after the first comma is parsed, and text that is not a number gives 0.0
         * instead of throwing, so "12.5,abc" yields a longitude of 0.0.
         */
        fun getLongitude(): Double = coordinate.split(",")[1].toDoubleOrNull() ?: 0.0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(coordinate)
                writeString(groupName)
                writeInt(groupOfStopIds.size)
                groupOfStopIds.forEach {
                    it.writeToParcel(this, flags)
                }
                writeString(terminalInfoURL)
            }
        }

        companion object CREATOR : Parcelable.Creator<StopsGrouping> {
            override fun createFromParcel(parcel: Parcel): StopsGrouping {
                return StopsGrouping(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { stopCount ->
                        ArrayList<GroupOfStopId>(stopCount).apply {
                            // The ArrayList is presized to the count just read, and repeat
                            // consumes exactly that many GroupOfStopId records, which leaves the
                            // parcel positioned at terminalInfoURL.
                            repeat(stopCount) {
                                add(GroupOfStopId.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<StopsGrouping?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Written as name then stopId, and read back in that order.
         */
        data class GroupOfStopId(val name: String, val stopId: Int) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    writeString(name)
                    writeInt(stopId)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<GroupOfStopId> {
                override fun createFromParcel(parcel: Parcel): GroupOfStopId {
                    return GroupOfStopId(parcel.readString()!!, parcel.readInt())
                }

                override fun newArray(size: Int): Array<GroupOfStopId?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Uses the same layout as StopsGrouping: color, groupName, the tour count, each GroupedTour,
     * then url.
     */
    data class ToursGrouping(
        val color: String,
        val groupName: String,
        val tours: List<GroupedTour>,
        val url: String
    ) : Tour(), Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(color)
                writeString(groupName)
                writeInt(tours.size)
                tours.forEach {
                    it.writeToParcel(this, flags)
                }
                writeString(url)
            }
        }

        companion object CREATOR : Parcelable.Creator<ToursGrouping> {
            override fun createFromParcel(parcel: Parcel): ToursGrouping {
                return ToursGrouping(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { tourCount ->
                        ArrayList<GroupedTour>(tourCount).apply {
                            repeat(tourCount) {
                                // Each GroupedTour is a single int, so n tours consume n ints here
                                // before url is read.
                                add(GroupedTour.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ToursGrouping?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Carries only a bookingTypeId, written and read as one int.
         */
        data class GroupedTour(val bookingTypeId: Int) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(bookingTypeId)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<GroupedTour> {
                override fun createFromParcel(parcel: Parcel): GroupedTour {
                    return GroupedTour(parcel.readInt())
                }

                override fun newArray(size: Int): Array<GroupedTour?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Restores an AppConfig from the layout written by writeToParcel, and builds empty arrays for
     * Parcelable array creation.
     */
    companion object CREATOR : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(parcel: Parcel): AppConfig {
            with(parcel) {
                // A flag is read before each value. A 0 means no value was written, so the second
                // read is skipped and the parcel stays aligned for the next field.
                val endTime = if (readInt() == 0) null else readInt()
                val holidayVesselNames = createStringArrayList()
                val iOSUserEmailsNeedCheck = createStringArrayList()
                val latitude = if (readInt() == 0) null else readDouble()
                val longitude = if (readInt() == 0) null else readDouble()
                val startTime = if (readInt() == 0) null else readInt()
                // Each list reads its flag, then the count, then calls the element CREATOR that
                // many times, which rebuilds the list in the order it was written.
                val stopsUpdate =
                    if (readInt() == 0) null else readInt().let { count ->
                        ArrayList<StopUpdate>(count).apply {
                            repeat(count) {
                                add(StopUpdate.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }

                val stopsGrouping =
                    if (readInt() == 0) null else readInt().let { count ->
                        ArrayList<StopsGrouping>(count).apply {
                            repeat(count) {
                                add(StopsGrouping.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }

                val toursUpdate =
                    if (readInt() == 0) null else readInt().let { count ->
                        ArrayList<TourUpdate>(count).apply {
                            repeat(count) {
                                add(TourUpdate.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }

                val toursUpdates =
                    if (readInt() == 0) null else readInt().let { count ->
                        ArrayList<TourUpdates>(count).apply {
                            repeat(count) {
                                add(TourUpdates.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }

                val ticketsUpdates =
                    if (readInt() == 0) null else readInt().let { count ->
                        ArrayList<TicketUpdates>(count).apply {
                            repeat(count) {
                                add(TicketUpdates.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }

                val toursGrouping =
                    if (readInt() == 0) null else readInt().let { count ->
                        ArrayList<ToursGrouping>(count).apply {
                            repeat(count) {
                                add(ToursGrouping.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }

                // zoom and updateConfig come last, which matches the tail of writeToParcel.
                val zoom = if (readInt() == 0) null else readDouble()
                val updateConfig =
                    if (readInt() == 0) null else UpdateConfig.CREATOR.createFromParcel(parcel)

                // Arguments are passed by position, so their order must match the constructor,
                // with latitude and longitude landing in lat and long.
                return AppConfig(
                    endTime,
                    holidayVesselNames,
                    iOSUserEmailsNeedCheck,
                    latitude,
                    longitude,
                    startTime,
                    stopsUpdate,
                    stopsGrouping,
                    toursUpdate,
                    toursUpdates,
                    ticketsUpdates,
                    toursGrouping,
                    zoom,
                    updateConfig
                )
            }
        }

        override fun newArray(size: Int): Array<AppConfig?> {
            return arrayOfNulls(size)
        }
    }
}
