/*
 * Backs the settings screen. It merges the profile stream and the cached anonymous settings stream
 * into debounced rows, exposes a loading flag set by showLoading and hideLoading, and saves
 * toggled switches through per-row jobs launched in viewModelScope. onEventUpdated re-emits both
 * sources after a successful update, so the rows are rebuilt.
 */
package nu.veldezo.event_core.feature.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import livedata.combineLatest
import app.dispatch.DispatchLambda
import app.network2.Resource
import sportid.observers.BooleanLiveData
import app.repository.ProfileRepository
import app.repository.SettingsRepository
import app.settings.AnalyticsSender
import androidx.lifecycle.map
import util.debounce
import util.errorOrNull
import util.toMediator
import app.register.coroutines.RegisterViewModel
import app.settings.saveFlagJob
import app.settings.syncGeneralUpdatesJob
import app.settings.syncLiveTrackingJob
import app.settings.syncPrivacyJob
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.SettingsSwitchAction

class SettingsViewModel(
    val profileRepository: ProfileRepository,
    val settingsRepository: SettingsRepository,
    val analytics: AnalyticsSender,
) : RegisterViewModel() {

    /**
     * Held as mediators so that onEventUpdated can reassign their values.
     */
    private val profile = profileRepository.observeProfile().toMediator()
    private val settings = settingsRepository.observeAnonymousSettingsCached().toMediator()

    /**
     * The settings rows, built (DispatchLambda 6) from the latest profile and settings; debouncing
     * 200 ms collapses a profile and a settings update arriving together into one refresh.
     */
    val combinedState = combineLatest(profile, settings).map { DispatchLambda(6, this).invoke(it) as List<*> }.debounce(viewModelScope, 200L)

    private val loadingMutable = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingMutable

    val messages = BooleanLiveData(3)
    val messageEvents = messages

    /**
     * With no error in the resource, each source is given its own current value again. That
     * re-emission passes through combineLatest and the 200 ms debounce, so the rows are rebuilt
     * once. On an error nothing is re-emitted.
     */
    fun onEventUpdated(resource: Resource<*>) {
        if (resource.errorOrNull() == null) {
            profile.value = profile.value
            settings.value = settings.value
        }
    }

    /** A toggled switch row: its setting is saved with the new value by the row's own job. */
    fun onSwitchChanged(action: SettingsSwitchAction, checked: Boolean) {
        // Launched in viewModelScope, so a save still running when this ViewModel is cleared is
        // cancelled.
        viewModelScope.launch {
            when (action) {
                SettingsSwitchAction.NEWSLETTER -> saveFlagJob(checked)
                SettingsSwitchAction.GENERAL_UPDATES -> syncGeneralUpdatesJob(checked)
                SettingsSwitchAction.LIVE_TRACKING_UPDATES -> syncLiveTrackingJob(checked)
                SettingsSwitchAction.PRIVATE_ACCOUNT -> syncPrivacyJob(checked)
            }
        }
    }

    fun showLoading() {
        // Uses setValue rather than postValue, so showLoading and hideLoading must be called on
        // the main thread.
        loadingMutable.value = true
    }

    fun hideLoading() {
        loadingMutable.value = false
    }
}
