package app.main.continuations

import nu.veldezo.event_core.feature.main.MainViewModel

class MainViewModelRefresh(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        // Refreshing here only clears the stored GPS live tracking sessions.
        viewModel.gpsLiveTrackingRepository.clearSessions()
    }
}
