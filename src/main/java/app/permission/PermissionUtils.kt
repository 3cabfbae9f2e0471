package app.permission

import com.google.android.gms.maps.model.LatLng

/**
 * Map position helpers for the race replay.
 */
object PermissionUtils {

    /** The point [fraction] of the way from [from] to [to] (0 gives [from], 1 gives [to]), on a straight line. */
    @JvmStatic
    fun interpolate(from: LatLng, to: LatLng, fraction: Float): LatLng =
        LatLng(
            from.latitude + (to.latitude - from.latitude) * fraction,
            from.longitude + (to.longitude - from.longitude) * fraction
        )
}
