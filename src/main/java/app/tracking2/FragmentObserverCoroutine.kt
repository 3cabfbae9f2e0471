package app.tracking2

import androidx.camera.core.d_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * Setup observers for tracking once the map is ready
 */
private suspend fun CoroutineScope.FragmentObserverCoroutine(fragment: TrackingMapFragment) {
    // Observers are registered only after the map is ready, since several of them redraw the map.
    fragment.awaitMapReady()
    d_2.s(this)

    // Update adapter items when visible participants change
    fragment.viewModel.visibleParticipants.observe(fragment.viewLifecycleOwner, ObserverWrapper {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and do
        // not outlive the view.
        fragment.trackingAdapter.items = it
    })

    // Observe selected race
    fragment.viewModel.selectedRace.observe(fragment.viewLifecycleOwner, ObserverWrapper {
        fragment.updateActionBar()

        // Update the map
        fragment.updateMap()
    })

    // Move camera to selected participant
    fragment.viewModel.selectedParticipant.observe(fragment.viewLifecycleOwner, ObserverWrapper {
        fragment.updateMap()
    })

    fragment.viewModel.selectedParticipantState.observe(fragment.viewLifecycleOwner, ObserverWrapper {
        fragment.updateMap()
    })

    // Show/hide loading indicator
    fragment.viewModel.isLoadingVisible.observe(fragment.viewLifecycleOwner, ObserverWrapper {
        fragment.trackingAdapter.showLoading = it
    })

    /**
     * Show the tracking warning prompt while tracking
     */
    fragment.gpsViewModel.trackingStatus.observe(fragment.viewLifecycleOwner, ObserverWrapper { statusEntry ->
        if (statusEntry.isTracking)
            // Only tracking entries show the prompt; non-tracking entries leave the prompt as it
            // is.
            fragment.showTrackingWarningPrompt(statusEntry)
    })

    // The safe call skips the update when the binding has no trackingInfo view.
    fragment.viewModel.selectedParticipantSummary.observe(fragment.viewLifecycleOwner, ObserverWrapper { summary ->
        fragment.binding.trackingInfo?.text = summary.formattedSummary
    })

    // Refresh the race stats each time the view is resumed
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // repeatOnLifecycle suspends here until the view is destroyed, so any code placed after
        // this block would not run until then.
        fragment.updateCurrentRaceStats()
    }

}
