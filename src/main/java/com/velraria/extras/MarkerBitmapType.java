/*
 * Lists the kinds of map marker image: vessel, dock and holiday vessel.
 */
package com.velraria.extras;

public enum MarkerBitmapType {
    MARKER_BITMAP_TYPE_VESSEL,
    MARKER_BITMAP_TYPE_DOCK,
    MARKER_BITMAP_TYPE_VESSEL_HOLIDAY
}
