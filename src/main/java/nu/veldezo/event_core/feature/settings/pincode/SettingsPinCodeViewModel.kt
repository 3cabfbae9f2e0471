package nu.veldezo.event_core.feature.settings.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.distinctUntilChanged
import javax.inject.Inject
import app.pin.PinViewModel
import app.repository.ProfileRepository
import nu.veldezo.shared.data.network.Status
/**
 * Interface for insert pin code
 */

@HiltViewModel
class SettingsPinCodeViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : PinViewModel() {

    var text: String? = null

    private val _status = MutableLiveData<Boolean>()
    /**
     * Repeated equal values are filtered, so the progress bar only toggles on a real change.
     */
    val status = _status.distinctUntilChanged()

    /**
     * Starts with the first-entry prompt so the status text is never empty before any key is
     * entered.
     */
    private val _statusMessage = MutableLiveData(R.string.settings_pin_code_status_first_entry)
    val statusMessage: LiveData<Int> = _statusMessage

    /** The code entered so far, shown in the code slots. */
    @Suppress("UNCHECKED_CAST")
    val codeSlots: LiveData<String?> = code as LiveData<String?>

    /** The entered code while there is a digit to remove, else null. */
    val events: LiveData<String?> = codeSlots.map { it?.ifEmpty { null } }

    private val _animation = MutableLiveData<Boolean>()
    /** True when the second entry did not match the first, or the pin code could not be saved. */
    val animation: LiveData<Boolean> = _animation

    /** Removes the last entered digit. */
    fun onBackPressed() {
        val current = codeSlots.value.orEmpty()
        if (current.isNotEmpty()) {
            codeInput.value = current.dropLast(1)
        }
    }

    /**
     * Adds a digit. Four digits end an entry (see [submitCode]).
     */
    suspend fun enterKey(key: String) {
        val digit = key.toIntOrNull() ?: return
        appendDigit(digit)
        val entered = codeSlots.value.orEmpty()
        if (entered.length < 4) return
        submitCode(entered)
    }

    /**
     * Ends an entry with the complete [entered] code: the first entry is kept in [text] and has to
     * be entered again; a matching second entry is saved as the profile's pin code, a different one
     * starts over.
     */
    suspend fun submitCode(entered: String) {
        _animation.value = false
        val first = text
        codeInput.value = ""
        if (first == null) {
            text = entered
            return
        }
        text = null
        if (first != entered) {
            _statusMessage.value = R.string.settings_pin_code_status_first_entry
            _animation.value = true
            return
        }
        _status.value = true
        val saved = profileRepository.updateProfile(mapOf("pincode" to entered))
        _status.value = false
        if (saved.status == Status.SUCCESS) {
            _pinCodeSaved.value = true
        } else {
            _statusMessage.value = R.string.settings_pin_code_status_first_entry
            _animation.value = true
        }
    }

    private val _pinCodeSaved = MutableLiveData<Boolean>()
    /** True once the entered pin code is saved as the profile's; the screen then closes. */
    val pinCodeSaved: LiveData<Boolean> = _pinCodeSaved
}
