package com.velraria.activities.uber.helper

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.velraria.models.DirectionsResponseModel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.ceil
import kotlin.math.max

fun getScaledBitmap(
    resources: Resources,
    resourceId: Int,
    size: Int
): Bitmap {
    // Decode the dimensions of the bitmap
    val options =
        BitmapFactory.Options().apply {
            // Bounds-only pass fills outWidth/outHeight without allocating pixels, and
            // decodeResource returns null here.
            inJustDecodeBounds = true
            BitmapFactory.decodeResource(resources, resourceId, this)
        }

    // Calculate the scale factor based on the desired size
    options.inSampleSize = calculateScalingFactor(options, size, size)

    // Decode the bitmap with the calculated sample size
    options.inJustDecodeBounds = false
    return BitmapFactory.decodeResource(resources, resourceId, options)
}

private fun calculateScalingFactor(
    options: BitmapFactory.Options,
    desiredWidth: Int,
    desiredHeight: Int
): Int {
    val (width, height) = options.outWidth to options.outHeight
    return if (width <= desiredWidth && height <= desiredHeight) {
        1
    } else {
        // Smallest whole factor fitting both sides: 1000x500 into 300 gives ceil(3.33)=4, decoding
        // to 250x125.
        ceil(
            max(
                width.toFloat() / desiredWidth,
                height.toFloat() / desiredHeight
            ).toDouble()
        ).toInt()
    }
}

// in uber helper, top-level functions
fun formatTime(millis: Long): String {
    // 12-hour clock with AM/PM marker, in the device's default time zone.
    val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
    return sdf.format(Date(millis))
}

fun Date.getFormattedDate(format: String): String {
    val parser = SimpleDateFormat(format, Locale.getDefault())
    return parser.format(this)
}

fun Double.round(decimals: Int): Double = String.format(Locale.US, "%.${decimals}f", this).toDouble()

/**
 * Decodes a Google encoded polyline string (as in the Directions API answer) into its points.
 */
fun String.decodePolyline(): List<LatLng> = PolyUtil.decode(this)

fun DirectionsResponseModel.Polyline.decodePolyline(): List<LatLng> = points.decodePolyline()
