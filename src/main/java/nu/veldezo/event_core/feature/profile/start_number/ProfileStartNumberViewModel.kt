package nu.veldezo.event_core.feature.profile.start_number

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.profile.startnumber.IdleState
import app.profile.startnumber.InvalidState
import app.profile.startnumber.LinkedState
import app.profile.startnumber.NotValidatedState
import app.profile.startnumber.StartNumberSender
import app.profile.startnumber.connectStartNumberCoroutine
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
    val numberInputSummary = numberInputData.distinctValues().mapValues { StartNumberInputSummary(it) }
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

    /**
     * The entered start number, as the setup page shows it.
     */
    @JvmField val startNumber: MutableLiveData<String> = numberInputData

    /**
     * The status code of a rejected start number (409 or 422); null while none is rejected.
     */
    val startNumberError: LiveData<Int?> = profileStateLive.mapValues { (it as? InvalidState)?.code }

    /**
     * The linking state: one of the StartNumberState values.
     */
    val startNumberResult: LiveData<Any> = profileStateLive

    /**
     * Emits when the number was accepted but could not be validated, so the page can shake the
     * input.
     */
    val startNumberAvailable: LiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(profileStateLive) { if (it is NotValidatedState) value = it }
    }

    /**
     * Emits when the server rejected the number.
     */
    val startNumberUnavailable: LiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(profileStateLive) { if (it is InvalidState) value = it }
    }

    /**
     * Takes the number typed so far; the same number again changes nothing, as the setup page
     * writes the number back into its field (whose watcher calls this).
     */
    fun previewStartNumber(number: String) {
        if (numberInputData.value != number) {
            numberInputData.value = number
        }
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
                NotValidatedState.instance
            else -> IdleState.instance
        }
    }

    /** Takes the profile's start number link into the screen's state. */
    fun setProfile(profile: Profile) = updateProfileState(profile)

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

    /** Set by [markInvalid] when the server rejected the typed number. */
    private val numberRejected = MutableLiveData<Boolean>()

    /**
     * Enabled while a number is typed and the profile is not linked yet (see [connectEnabledLive]);
     * a rejected number disables it until the number is edited again.
     */
    val connectEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(connectEnabledLive) { value = it }
        addSource(numberRejected) { if (it == true) value = false }
    }

    /** True while a request runs, so the progress bar shows. */
    val status: LiveData<Boolean> = loaderVisibleLive

    /** Emits when the entered number was rejected or could not be validated, to shake the input. */
    val events: LiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(startNumberUnavailable) { value = it }
        addSource(startNumberAvailable) { value = it }
    }

    /**
     * Connects the typed start number to the profile; the reply sets the link state: linked, not
     * validated, or invalid with the server's 409 (already claimed) or 422.
     */
    fun connectToAccount() {
        viewModelScope.launch { connectStartNumberCoroutine() }
    }

    /** [connectToAccount] under the name the Java click handlers call. */
    fun connect() = connectToAccount()

    /**
     * True once the profile is linked to a start number, so the primary button leaves the page
     * instead of connecting again; false while unlinked.
     */
    @JvmField val errorEventsData: LiveData<Boolean> = profileStateLive.mapValues { it is LinkedState }

    /**
     * Whether the sheet's primary button finishes (true) instead of connecting (false); set by the
     * sheet's state observer and read by its click handler.
     */
    @JvmField
    val canFinish = MutableLiveData<Boolean>()

    fun setCanFinish(value: Boolean) {
        canFinish.value = value
    }

    /** Whether the screen counts as connected; the primary button then finishes (see [canFinish]). */
    fun setConnected(connected: Boolean) = setCanFinish(connected)

    /** The server rejected the typed number: connecting stays disabled until the number changes. */
    fun markInvalid() {
        numberRejected.value = true
    }

    /** The typed start number, as the start number screens' text observers write it. */
    @JvmField val counter: MutableLiveData<String> = numberInputData

    /** Clears the typed number after a rejected number; the rejection stays shown. */
    fun resetInput() {
        numberInputData.value = ""
    }

    /** Connects the typed start number (see [triggerConnect]), under the name the Java click handler calls. */
    fun linkStartNumber() = triggerConnect()

    /** Reads the stored profile again and updates the linking state from it. */
    fun updateEntryStatus() {
        viewModelScope.launch {
            profileRepository.loadProfile(false)?.let { updateProfileState(it) }
        }
    }

    /**
     * Disconnects the linked start number; on success the state becomes unlinked, on failure it is
     * left as it was.
     */
    fun disconnectStartNumber() {
        viewModelScope.launch {
            startOperation()
            val resource = profileRepository.unlinkStartNumber()
            if (resource.status == nu.veldezo.shared.data.network.Status.SUCCESS) {
                profileState.value = app.profile.startnumber.UnlinkedState.instance
            }
            finishOperation()
        }
    }
}

/**
 * The typed start number as the edit screen shows it: [remainingChars] is how many characters are
 * still needed before it can be connected (1 while empty), [message] is the number for the label.
 */
data class StartNumberInputSummary(val number: String?) {
    val remainingChars: Int
        get() = if (number.isNullOrBlank()) 1 else 0

    val message: String
        get() = number?.trim().orEmpty()
}
