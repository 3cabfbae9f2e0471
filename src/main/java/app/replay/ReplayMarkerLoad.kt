/*
 * Positions one participant's replay marker. The position is worked out on the calling dispatcher,
 * and the map marker is then created or updated on the main thread. Markers are cached by
 * participant id, so later calls move the existing marker instead of adding another.
 */
package app.replay

import android.content.Context
import android.graphics.Color
import android.location.Location
import app.event.list.ParticipantPassings
import app.replay4.ParticipantId
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.TimingLoopType

/**
 * Places (or moves) the marker of the participant at the position reached by [selectedTime]: the
 * latest passing at or before that time, extrapolated with its speed along [routePoints]; after the
 * finish the marker stays on the last route point. Without a map, a route or a passing by then,
 * nothing is drawn. An unlisted participant's marker is kept but hidden.
 */
suspend fun MapOverlayCache.loadReplayMarker(
    context: Context,
    zIndex: Int,
    routePoints: List<LatLng>,
    participantPassings: ParticipantPassings,
    color: Int,
    selectedTime: Duration,
    isListed: Boolean
) {
    if (routePoints.isEmpty()) return
    val passing = participantPassings.passings
        .filter { it.duration <= selectedTime }
        .maxByOrNull { it.duration } ?: return
    // Example: at 600 s with a speedFactor of 4.5, the marker goes 2700 m along the route.
    // Duration.seconds drops the fraction, so 600.9 s also counts as 600. A finish passing skips
    // the estimate.
    val position = if (passing.type == TimingLoopType.FINISH) {
        routePoints.last()
    } else {
        // Race time times the speed of the latest passing estimates the distance covered so far.
        pointAtDistance(routePoints, selectedTime.seconds * passing.speedFactor)
    }
    val id = ParticipantId(participantPassings.participantId)
    withContext(Dispatchers.Main) {
        val googleMap = map ?: return@withContext
        // GoogleMap's default marker is tinted by hue alone, so only the hue of color is used, and
        // saturation and brightness are dropped.
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Title and icon are set only when the marker is created, so a cached marker keeps its
        // first title and hue. If addMarker returns null, nothing is cached and the call ends.
        val marker = markers[id] ?: googleMap.addMarker(
            MarkerOptions().position(position).title(passing.displayName)
                .icon(BitmapDescriptorFactory.defaultMarker(hsv[0]))
        )?.also { markers[id] = it } ?: return@withContext
        marker.position = position
        marker.zIndex = zIndex.toFloat()
        marker.isVisible = isListed
    }
}

/** The point [distance] metres along the route, or its last point beyond the end. */
private fun pointAtDistance(routePoints: List<LatLng>, distance: Double): LatLng {
    var remaining = distance
    val result = FloatArray(1)
    // Walks the segments in order and subtracts each length until the remaining distance falls
    // inside one. It then interpolates linearly in latitude and longitude.
    for (i in 0 until routePoints.size - 1) {
        val from = routePoints[i]
        val to = routePoints[i + 1]
        // distanceBetween writes the distance in metres into result[0].
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        val length = result[0].toDouble()
        if (remaining <= length) {
            // Example: 30 m remaining in a 120 m segment gives fraction 0.25. A zero-length
            // segment, a repeated point, yields its start point without dividing by zero.
            val fraction = if (length == 0.0) 0.0 else remaining / length
            return LatLng(
                from.latitude + (to.latitude - from.latitude) * fraction,
                from.longitude + (to.longitude - from.longitude) * fraction
            )
        }
        remaining -= length
    }
    // Also reached for a single-point route, where the loop does not run.
    return routePoints.last()
}
