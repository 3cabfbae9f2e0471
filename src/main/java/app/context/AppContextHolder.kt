/*
 * Walks a route polyline segment by segment, measuring each with Location.distanceBetween, to find
 * the point a given distance further along.
 */
package app.context

import android.location.Location
import app.event.list.IndexWithFraction
import com.google.android.gms.maps.model.LatLng

/**
 * Route geometry for the race replay and the tracking map's participants.
 */
object AppContextHolder {

    /**
     * The route segment [distance] metres further along [routePoints] than the first of
     * [pathIndices] (the route point of the passing), as the segment's start index and the
     * fraction of it covered. Past the end of the route it stays on the last point.
     */
    @JvmStatic
    fun locateOnRoute(distance: Double, pathIndices: List<Int>, routePoints: List<LatLng>): IndexWithFraction {
        val lastIndex = routePoints.size - 1
        // The start index is clamped into the route, and an empty index list starts at 0. An empty
        // route gives lastIndex -1, so the loop is skipped.
        var index = (pathIndices.firstOrNull() ?: 0).coerceIn(0, maxOf(lastIndex, 0))
        var remaining = distance
        val result = FloatArray(1)
        while (index < lastIndex) {
            val from = routePoints[index]
            val to = routePoints[index + 1]
            Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
            val segmentLength = result[0].toDouble()
            // A zero-length segment is never chosen for a non-negative distance. The walk moves
            // past it instead.
            if (remaining < segmentLength) {
                // For example, a 100 m segment with 30 m remaining gives fraction 0.3 at this
                // index.
                return IndexWithFraction((remaining / segmentLength).toFloat(), index)
            }
            remaining -= segmentLength
            index++
        }
        // This is reached when the distance runs past the end of the route, or when the route has
        // fewer than two points.
        return IndexWithFraction(0.0f, maxOf(lastIndex, 0))
    }
}
