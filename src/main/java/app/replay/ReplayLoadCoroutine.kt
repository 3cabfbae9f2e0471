/*
 * Rebuilds markerCache from the passing markers, the passings' entries, the replay duration, the
 * view size and the compact flag on Dispatchers.Default, keeping the work off the caller's thread;
 * the function returns only after the rebuild finishes.
 */
package app.replay

import android.content.Context
import app.event.list.ParticipantPassings
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RaceReplayViewModel.ReplayLoadCoroutine(
  passingMarkers: List<ParticipantPassingMarker>,
  passings: ParticipantPassings,
  context: Context,
  viewWidth: Int,
  viewHeight: Int,
  replayDuration: Duration,
  isCompact: Boolean,
) {
    withContext(Dispatchers.Default) {
    // Rebuild the replay markers off the main thread
    markerCache.rebuild(passingMarkers, passings.entries, replayDuration, context, viewWidth, viewHeight, isCompact)
  }
}
