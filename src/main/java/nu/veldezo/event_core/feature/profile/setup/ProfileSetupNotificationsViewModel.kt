/*
 * Holds the channel-to-enabled map for the notifications page. preferences is mutablePreferences
 * itself, not a copy.
 */
package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.MutableLiveData
import app.register.coroutines.RegisterViewModel

class ProfileSetupNotificationsViewModel : RegisterViewModel() {
    val mutablePreferences: MutableLiveData<Map<String, Boolean>> = MutableLiveData<Map<String, Boolean>>()
    val preferences = mutablePreferences
}
