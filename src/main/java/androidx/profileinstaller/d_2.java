/*
 * Wraps map camera update builders and argument checks in static calls. The camera methods only
 * build CameraUpdate values, which act once passed to the map's moveCamera or animateCamera;
 * CameraUpdateFactory needs the maps library initialized before any of them runs. c and e throw on
 * a false expression, and h tells whether an iterable is null or holds a null.
 */
package androidx.profileinstaller;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Static helpers the app calls under this name: map camera updates and argument checks.
 */
public final class d_2 {

    private d_2() {
    }

    /** A camera update that centres the map on latLng at the current zoom. */
    public static CameraUpdate p(LatLng latLng) {
        return CameraUpdateFactory.newLatLng(latLng);
    }

    /** A camera update that moves the map's centre to latLng, keeping the zoom. */
    public static CameraUpdate s(LatLng latLng) {
        return CameraUpdateFactory.newLatLng(latLng);
    }

    /** A camera update that fits bounds in the map with padding pixels on every side. */
    public static CameraUpdate q(LatLngBounds bounds, int padding) {
        // This form needs the map's own size, so moving the camera with it before the map is laid
        // out throws; r passes the size itself.
        return CameraUpdateFactory.newLatLngBounds(bounds, padding);
    }

    /** A camera update that fits bounds in a width x height pixel map with padding pixels on every side. */
    public static CameraUpdate r(LatLngBounds bounds, int width, int height, int padding) {
        return CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
    }

    /** Throws IllegalArgumentException unless expression holds. */
    public static void c(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /** Throws IllegalStateException unless expression holds. */
    public static void e(boolean expression) {
        Assertions.checkState(expression);
    }

    /** Whether data is null or holds a null element. */
    public static boolean h(Iterable<?> data) {
        if (data == null) {
            return true;
        }
        // Returns at the first null, so later elements are never read; an empty iterable gives
        // false.
        for (Object element : data) {
            if (element == null) {
                return true;
            }
        }
        return false;
    }
}
