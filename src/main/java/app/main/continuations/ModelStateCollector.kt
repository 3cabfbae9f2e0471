/*
 * Passes each value of trackingState combined with DrawableIcons.updates, through e_2.i, to
 * onTrackingStateChanged.
 */
package app.main.continuations

import livedata.combineLatest
import com.bumptech.glide.e_2
import app.event.DrawableIcons
import nu.veldezo.event_core.feature.main.MainViewModel

class ModelStateCollector(
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke() {
        // invoke suspends until this collection ends.
        e_2.i(viewModel.trackingState.combineLatest(DrawableIcons.updates))
            .collect { viewModel.onTrackingStateChanged(it) }
    }
}
