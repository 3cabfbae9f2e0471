/*
 * Sets up the fragment's map, then observes its view model's event label with a RaceObserver bound
 * to the view's lifecycle.
 */
package shareresult

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.share_result.ScreenSlideShareResultSelfieFragment

suspend fun CoroutineScope.SelfieResultLoader(fragment: ScreenSlideShareResultSelfieFragment) {
    fragment.setupMap()

    androidx.camera.core.d_2.s(this)

    fragment.viewModel.eventLabel.observe(fragment.viewLifecycleOwner, RaceObserver(fragment))
}
