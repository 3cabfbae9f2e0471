/*
 * Resolves the startup state from the launch intent, logs app_open, stores the state as JSON, then
 * hands it to startupListener.
 */
package app.main.continuations

import android.content.Intent
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.feature.main.MainViewModel

class StartupStateLoader(
    private val viewModel: MainViewModel,
    private val intent: Intent,
    private val startupListener: (StartupState) -> Unit
) {
    suspend operator fun invoke() {
        val startupState = viewModel.startupStateResolver.load(intent)

        // States other than EventApp log app_open with a null event id and name.
        val appEvent = startupState as? StartupState.EventApp
        val event = appEvent?.event

        viewModel.analyticsWrapper.logEvent(
            AnalyticsEvent("app_open", EventParams(event?.id, event?.name))
        )
        val startupStateJson = viewModel.moshi.adapter(StartupState::class.java).toJson(startupState)
        viewModel.keyValueStore.put("startup_state", startupStateJson)

        // Called last, after the JSON is stored under "startup_state".
        startupListener(startupState)
    }
}
