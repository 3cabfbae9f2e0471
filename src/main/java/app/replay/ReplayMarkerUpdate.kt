/*
 * Places a participant's replay marker for a given time. It finds the latest passing at or before
 * that time and estimates how far along the route the participant has moved since then. It then
 * interpolates a point between two route points and hands the result to MarkerUpdateJob on the
 * main thread.
 */
package app.replay

import android.content.Context
import app.context.AppContextHolder
import app.event.list.IndexWithFraction
import app.permission.PermissionUtils
import sorting.SortByOrder
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.data.model.TimingLoopType

class ReplayMarkerUpdate(private val routePoints: List<LatLng>, private val passings: List<ReplayPassing>, private val getCache: MapOverlayCache, private val time: Duration, private val context: Context, private val width: Int, private val height: Int, private val centerCamera: Boolean) {
    public suspend fun run() {
        if (routePoints.isEmpty()) {
            return
        }
        val lastPointIndex = routePoints.size - 1
        val matchingPassing = passings.sortedWith(SortByOrder(5)).lastOrNull { time >= it.time }
        if (matchingPassing == null) {
            return
        }
        // After the finish the marker stays on the last route point; otherwise it moves on from the last passing
        val segment = if (matchingPassing.loopType == TimingLoopType.FINISH) {
            IndexWithFraction(0.0f, routePoints.size - 1)
        } else {
            // Distance covered is the elapsed seconds since the passing, floored at zero, times
            // the passing's speed; 30 s after a passing at speed 4 gives 120 along the passing's
            // path indices.
            AppContextHolder.locateOnRoute((Math.max(0L, time.toMillis() - matchingPassing.time.toMillis()) / 1000.0) * matchingPassing.speed, matchingPassing.pathIndices, routePoints)
        }
        val startIndex = Math.min(segment.index, lastPointIndex)
        // At the last route point both indices are equal, so interpolation returns that point
        // whatever the fraction.
        val offsetIndex = Math.min(startIndex + 1, lastPointIndex)
        val position = PermissionUtils.interpolate(routePoints.get(startIndex), routePoints.get(offsetIndex), segment.fraction)
        val title = matchingPassing.label()
        // Map objects are only updated on the main thread.
        withContext(Dispatchers.Main) {
            MarkerUpdateJob(getCache, matchingPassing.participantId, width, centerCamera, position, context, height, title).run(this)
        }
    }
}
