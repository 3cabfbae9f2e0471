package nu.veldezo.event_core.feature.profile.start_number

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.profile.startnumber.IdleState
import app.profile.startnumber.LinkedState
import app.profile.startnumber.NotValidatedState
import app.profile.startnumber.StartNumberSender
import app.repository.ProfileRepository
import app.util.asEvent
import livedata.combineLatest
import app.util.distinctValues
import app.util.mapValues
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Profile

/**
 * Holds the entered start number and the linking state for the start number sheet.
 */
internal class ProfileStartNumberViewModel(
    val profileRepository: ProfileRepository,
    val analytics: StartNumberSender
) : BaseViewModel() {

    val numberInputData = MutableLiveData<String>()
    val numberInputSummary = numberInputData.distinctValues()
    val profileState = MutableLiveData<Any>()
    val profileStateLive: LiveData<Any> = profileState
    private val loaderVisible = MutableLiveData<Boolean>()
    val loaderVisibleLive: LiveData<Boolean> = loaderVisible
    private val connectTrigger = MutableLiveData<Boolean>()
    val connectTriggerLive = connectTrigger.asEvent()
    /**
     * Enabled only when the input has non-blank text and the profile is not yet linked; it stays
     * unset until both sources have a value.
     */
    val connectEnabledLive =
        combineLatest(numberInputData, profileStateLive).mapValues { (number, state) ->
            !number.isNullOrBlank() && state !is LinkedState
        }

    fun triggerConnect() {
        connectTrigger.value = true
    }

    fun updateProfileState(profile: Profile) {
        profileState.value = when {
            // isConnected is taken to mean a participant exists, hence the non-null assertion.
            profile.isConnected() -> LinkedState(profile.participant!!)
            // Validation is configured but no participant came back, so the entered number was
            // rejected.
            profile.eventSettings?.startNumberValidation != null && profile.participant == null ->
                NotValidatedState
            else -> IdleState
        }
    }

    fun setLoading(isVisible: Boolean) {
        loaderVisible.value = isVisible
    }

    fun refreshProfile() {
        viewModelScope.launch {
            setLoading(true)
            // Failures are swallowed so the loader is always hidden afterwards; the new state
            // arrives through the observed profile data.
            runCatching {
                // With no input yet, an empty string is sent.
                profileRepository.connectStartNumber(numberInputData.value.orEmpty())
            }
            setLoading(false)
        }
    }
}
