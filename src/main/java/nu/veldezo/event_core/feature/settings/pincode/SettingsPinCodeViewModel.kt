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
    /** True when the second entry did not match the first. */
    val animation: LiveData<Boolean> = _animation

    /** Removes the last entered digit. */
    fun onBackPressed() {
        val current = codeSlots.value.orEmpty()
        if (current.isNotEmpty()) {
            codeInput.value = current.dropLast(1)
        }
    }

    /**
     * Adds a digit. Four digits end an entry: the first is kept in [text] and has to be entered
     * again; a matching second entry is saved as the profile's pin code, a different one starts
     * over.
     */
    suspend fun enterKey(key: String) {
        val digit = key.toIntOrNull() ?: return
        appendDigit(digit)
        val entered = codeSlots.value.orEmpty()
        if (entered.length < 4) return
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
        profileRepository.updateProfile(mapOf("pincode" to entered))
        _status.value = false
    }

    /**
     * Ends an entry with the complete [entered] code, as [enterKey] does on the fourth digit: the
     * first entry is kept, a matching second one is saved, a different one starts over.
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
        profileRepository.updateProfile(mapOf("pincode" to entered))
        _status.value = false
    }
}
