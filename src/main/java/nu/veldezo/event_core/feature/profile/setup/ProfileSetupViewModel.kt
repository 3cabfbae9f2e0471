package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import config.AppConfig
import events.EventLiveData
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ProfileRole
import preferences.ProfilePreferences
import app.repository.ProfileRepository
import app.repository.SettingsRepository
import util.postEvent
import util.trigger

class ProfileSetupViewModel(
    val profileRepository: ProfileRepository,
    settingsRepository: SettingsRepository,
) : BaseViewModel() {

    /**
     * Starts from the stored role, falling back to PARTICIPANT when none is saved.
     */
    @JvmField
    var role: ProfileRole = ProfilePreferences.role ?: ProfileRole.PARTICIPANT

    private val counter = MutableLiveData(0)
    val counterData: LiveData<Int> = counter

    val navigationEvents = EventLiveData<Unit>()
    val navigationEventsData = navigationEvents
    /** Raised when the privacy page asks for the pin code setup of a private profile. */
    val pincodeSetupEvents = EventLiveData<Unit>()
    private val errorEvents = EventLiveData<Unit?>()
    val errorEventsData = errorEvents

    private val saving = MutableLiveData(false)

    /** True while the setup choices are being saved. */
    val isSaving: LiveData<Boolean> = saving

    /** Marks the save of the setup choices as running. */
    fun loadProfile() {
        saving.value = true
    }

    /** Marks the save of the setup choices as done, whether or not it succeeded. */
    fun finishSetup() {
        saving.value = false
    }

    /** Marks the role save as running. */
    fun startLoading() {
        saving.value = true
    }

    /** Marks the role save as done, whether or not it succeeded. */
    fun stopLoading() {
        saving.value = false
    }

    fun proceed(saveRole: Boolean) {
        if (saveRole) {
            // Saving needs a logged-in user; otherwise an error event is raised for the screen to
            // handle.
            if (AppConfig.isLoggedIn()) {
                // Saves the chosen role; on success its navigation event moves the setup on.
                viewModelScope.launch {
                    app.profile.setup.ProfileSetupRoleSaveCoroutine(this@ProfileSetupViewModel)()
                }
            } else {
                errorEvents.trigger()
            }
        } else {
            // A missing counter value counts as 0, so the first skip sets it to 1.
            setCounter((counterData.value ?: 0) + 1)
        }
    }

    /** Moves on from a page of the flow; [isLastPage] is passed on as [proceed]'s save flag, as the other pages do. */
    fun continueSetup(isLastPage: Boolean) = proceed(isLastPage)

    /** The setup pages' button: moves on, saving when [isLastPage] (see [proceed]). */
    fun submit(isLastPage: Boolean) = proceed(isLastPage)

    /** Moves on to the next setup page without saving the role. */
    fun onRequestAdvance() {
        proceed(saveRole = false)
    }

    /**
     * The pin code page reported a saved pin code; setup moves on from the privacy page as its own
     * navigation events do: a page on, or finished after the last page.
     */
    fun onPinCodeSetSucceeded() {
        navigationEvents.postEvent()
    }

    fun setCounter(
        step: Int,
    ) {
        counter.apply {
            // Only assigns when the step changes, so observers are not notified again for the same
            // value.
            if (value != step) {
                value = step
            }
        }
    }
}
