/*
 * Two fire-and-forget background jobs on the global scope with the IO dispatcher; each returns its
 * Job, so a caller may cancel or join it. The settings job posts the settings with the selected
 * event id and stores what the server returns. The notification job forwards both flags to the
 * profile repository.
 */
package app.main.continuations

import app.icons.DrawableIcons
import app.repository.ProfileRepository
import app.repository.SettingsRepository
import app.repository.saveAnonymousSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.EventSettings

/**
 * Sends the signed-out user's settings for the selected event to the server in the background and
 * stores what the server returns; the caller does not wait for it, and a failed request keeps the
 * stored settings as they were.
 */
fun SettingsRepository.launchDownloadTrackWorkerForSettings(settings: EventSettings): Job =
    GlobalScope.launch(Dispatchers.IO) {
        val stored = try {
            settingsApi.updateSettings(settings, DrawableIcons.selectedEventId())
        } catch (e: Exception) {
            // Cancellation is rethrown, so a cancelled job ends as cancelled instead of being
            // treated as a failed request.
            if (e is kotlinx.coroutines.CancellationException) throw e
            return@launch
        }
        saveAnonymousSettings(stored)
    }

/**
 * Saves the two notification flags in the signed-in user's profile in the background; the caller
 * does not wait for it.
 */
fun ProfileRepository.launchUpdateNotificationSettingsWorker(isGeneralNotify: Boolean, isLiveTrackingNotify: Boolean): Job =
    GlobalScope.launch(Dispatchers.IO) {
        // Unlike the settings job, this job catches no exceptions here.
        updateNotificationSettings(isGeneralNotify, isLiveTrackingNotify)
    }
