/*
 * Enumerates the two kinds of map marker bitmap, one for vessels and one for docks.
 */
package com.velraria.ferrysdk.extras;

public enum MarkerBitmapType {
    MARKER_BITMAP_TYPE_VESSEL,
    MARKER_BITMAP_TYPE_DOCK
}
