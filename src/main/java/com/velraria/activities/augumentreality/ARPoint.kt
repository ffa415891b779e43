/*
 * Holds one augmented-reality point (description, coordinates, name, order number) and makes it
 * Parcelable so it can be passed between Android components; the parcel constructor and
 * writeToParcel must use the same field order.
 */
package com.velraria.activities.augumentreality

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class ARPoint(
    val desc: String,
    val lat: Double,
    val lon: Double,
    val name: String,
    val number: Int
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them, and the !! makes a null
     * string in the parcel throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * Builds a new Location on each access, so changes made to the returned object are not kept on
     * the point.
     */
    val location: Location
        get() {
            val location = Location("ArPoint")
            location.latitude = lat
            location.longitude = lon
            return location
        }
    val description: String
        get() = desc
    val stop: Int
        get() = number

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(desc)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeString(name)
        parcel.writeInt(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ARPoint> {
        override fun createFromParcel(parcel: Parcel): ARPoint {
            return ARPoint(parcel)
        }

        override fun newArray(size: Int): Array<ARPoint?> {
            return arrayOfNulls(size)
        }
    }
}
