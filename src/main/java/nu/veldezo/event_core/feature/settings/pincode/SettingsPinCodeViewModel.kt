package nu.veldezo.event_core.feature.settings.pincode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.distinctUntilChanged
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

}
