package app.eventdetail

import androidx.camera.core.d_2
import app.chat2.CallbackObserver
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

/**
 * Runs the fragment's map setup, then observes the view model's races
 * with the view lifecycle owner.
 * Run from [eventDetailLifecycleCoroutine].
 */
internal suspend fun EventDetailBottomSheetFragment.eventDetailObserverCoroutine(scope: CoroutineScope) {
	// The map is set up before races are observed, so the observer's first delivery, which may be
	// immediate if races already holds a value, finds the map in place.
	setupMap()
	d_2.s(scope)
	// Tied to the view lifecycle owner, so the observer is dropped when the view is destroyed, not
	// the fragment.
	viewModel.routes.removeObservers(viewLifecycleOwner)
	viewModel.routes.observe(viewLifecycleOwner, CallbackObserver(10, EventDetailFragmentCallback(this, 4)))
}
