// Stand-in for Google Play services Maps (com.google.android.gms:play-services-maps), which needs
// Google Play services on a device (Robolectric has none); the real artifact stays off the class
// path. The served android-maps-utils works on this LatLng (public final latitude/longitude,
// the (double, double) constructor, equals).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker image. */
public final class BitmapDescriptor {
    // transient: Gson (which reads models holding MarkerOptions) does not reflect into the Bitmap.
    final transient Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
