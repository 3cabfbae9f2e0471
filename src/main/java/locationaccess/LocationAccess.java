/*
 * Checks location permissions through ContextCompat, comparing each result with
 * PERMISSION_GRANTED; hasLocationPermission is a plain alias of isGranted.
 */
package locationaccess;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app may read the device location.
 */
public final class LocationAccess {
    /** The permission check result that means granted. */
    public static final int VALUE = PackageManager.PERMISSION_GRANTED;

    private LocationAccess() {
    }

    /**
     * True when location may be read: with preciseOnly the fine location permission is needed,
     * otherwise fine or coarse will do.
     */
    public static boolean isGranted(Context context, boolean preciseOnly) {
        // Fine location is always checked first, because it decides both modes.
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == VALUE;
        if (preciseOnly) {
            return fine;
        }
        // Coarse location is only checked when fine is missing. With only coarse granted,
        // preciseOnly false gives true and preciseOnly true gives false.
        return fine || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == VALUE;
    }

    /** The same check as {@link #isGranted} under the name the tracking map uses. */
    public static boolean hasLocationPermission(Context context, boolean preciseOnly) {
        return isGranted(context, preciseOnly);
    }
}
