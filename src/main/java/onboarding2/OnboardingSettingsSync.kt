package onboarding2

import app.network2.Resource
import app.repository.SettingsRepository
import app.settings.syncFromNative
import nu.veldezo.event_core.data.model.EventSettings

/** Sends the onboarding settings [params] of the current event and keeps what the server returns. */
internal suspend fun SettingsRepository.sync(params: Map<String, Any?>): Resource<EventSettings> =
    syncFromNative(params)
