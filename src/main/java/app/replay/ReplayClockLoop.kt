/*
 * Drives replay playback once per display frame, advancing the view model's playback time until it
 * reaches an end bound taken from the passings, then pausing there.
 */
package app.replay

import androidx.camera.core.d_2
import app.frame.ChoreographerUtils
import com.bumptech.glide.e_2
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayViewModel

class ReplayClockLoop(private val viewModel: RaceReplayViewModel) {
    public suspend fun run(coroutineScope: CoroutineScope) {
        // The time between two frames sets how far playback advances on each frame
        val firstTime = kotlinx.coroutines.android.awaitFrame()
        val secondTime = kotlinx.coroutines.android.awaitFrame()
        // Two consecutive frame timestamps give the frame length: for example, 16,666,667 ns
        // truncates to 16 ms, and at playback speed 60 each frame then advances 960 ms.
        val frameMillis = Duration.ofNanos(secondTime - firstTime).toMillis()
        if (!d_2.y(coroutineScope)) {
            return
        }
        var seekTime = viewModel.seekTime.value
        var lastTimestamp = (e_2.J(viewModel.passings) as Number).toLong()
        // Both values are re-read from the view model on every frame. toSeconds truncates, so 99.9
        // s against an end of 100 still loops.
        while (seekTime.toSeconds() < lastTimestamp) {
            val playbackTime = seekTime.plusMillis(viewModel.playbackSpeed.value * frameMillis)
            viewModel.setPlaybackTime(playbackTime)
            ChoreographerUtils.awaitFrame()
            if (!d_2.y(coroutineScope)) {
                return
            }
            seekTime = viewModel.seekTime.value
            lastTimestamp = (e_2.J(viewModel.passings) as Number).toLong()
        }
        viewModel.pausePlayback()
        viewModel.setPlaybackTime(Duration.ofSeconds(lastTimestamp))
    }
}
