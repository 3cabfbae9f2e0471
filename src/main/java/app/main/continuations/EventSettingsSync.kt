/*
 * Reconciles the stored event notification settings with the e_2.T results for the "general" and
 * "live_tracking" channels. Settings come from the fetched profile, or else from the anonymous
 * settings store. Changed settings are handed to a background worker. Unchanged settings are
 * written straight back, to the anonymous store without a profile and to the profile otherwise.
 */
package app.main.continuations

import androidx.core.app.NotificationManagerCompat as ISettingsManager
import app.repository.saveAnonymousSettings
import com.bumptech.glide.e_2
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.OnboardingPart
import nu.veldezo.event_core.feature.main.MainViewModel

class EventSettingsSync(
    private val viewModel: MainViewModel,
    private val settingsManager: ISettingsManager
) {
    suspend operator fun invoke() {
        val profile = viewModel.profileRepository.fetchProfile()
        // A profile whose eventSettings is null also falls back to the anonymous settings.
        val settingsKey = profile?.eventSettings
            ?: viewModel.settingsRepository.getAnonymousSettings()?.settings
        val resolvedSettings = if (settingsKey == null) {
            // With nothing stored, both flags take the e_2.T results and the other fields get
            // null, null, false and OnboardingPart.None.
            EventSettings(
                null,
                null,
                false,
                e_2.T(settingsManager, "general"),
                e_2.T(settingsManager, "live_tracking"),
                OnboardingPart.None
            )
        } else if (
            !e_2.T(settingsManager, "general") && settingsKey.isGeneralNotify
            || !e_2.T(settingsManager, "live_tracking") && settingsKey.isLiveTrackingNotify
        ) {
            // Switch off the notification kinds whose channel is disabled
            settingsKey.copy(
                isGeneralNotify = if (!e_2.T(settingsManager, "general") && settingsKey.isGeneralNotify) false else settingsKey.isGeneralNotify,
                isLiveTrackingNotify = if (!e_2.T(settingsManager, "live_tracking") && settingsKey.isLiveTrackingNotify) false else settingsKey.isLiveTrackingNotify
            )
        } else {
            settingsKey
        }

        // Data-class equality is used here, so a null settingsKey always counts as changed.
        // Example: a stored isGeneralNotify of true with e_2.T("general") false resolves to false
        // and takes this branch.
        if (settingsKey != resolvedSettings) {
            // Without a profile the worker gets the whole resolved settings; with a profile only
            // the two flags are sent.
            if (profile == null) {
                viewModel.settingsRepository.launchDownloadTrackWorkerForSettings(
                    settings = resolvedSettings
                )
            } else {
                viewModel.profileRepository.launchUpdateNotificationSettingsWorker(
                    isGeneralNotify = resolvedSettings.isGeneralNotify,
                    isLiveTrackingNotify = resolvedSettings.isLiveTrackingNotify
                )
            }
        } else {
            if (profile == null) {
                viewModel.settingsRepository
                    .saveAnonymousSettings(settings = resolvedSettings)
            } else {
                // Reached only when nothing changed, so settingsKey equals resolvedSettings;
                // saveParticipant is false.
                viewModel.profileRepository.updateProfile(
                    profile = profile.copy(eventSettings = settingsKey),
                    saveParticipant = false
                )
            }
        }
    }
}
