package app.eventdetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

/**
 * Runs [eventDetailObserverCoroutine] on the main dispatcher,
 * bound to the view lifecycle's RESUMED state.
 */
internal suspend fun EventDetailBottomSheetFragment.eventDetailLifecycleCoroutine() {
	// The view lifecycle is used, not the fragment's, so the block stops when the view is torn
	// down.
	val lifecycle = viewLifecycleOwner.lifecycle
	// Main.immediate runs the block without a dispatch hop when already on the main thread; the
	// block runs on each entry into RESUMED.
	withContext(
		Dispatchers.Main.immediate,
		{ lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { eventDetailObserverCoroutine(this) } }
	)
}
