/*
 * Holds the appearance for its settings screen: the value stored in preferences when the view
 * model is created, written through the mutable field and observed through the read-only one.
 */
package nu.veldezo.event_core.feature.settings.appearance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.register.coroutines.RegisterViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.veldezo.event_core.data.model.AppAppearance
import app.preferences.AppPreferences

@HiltViewModel
class SettingsAppearanceViewModel @Inject constructor() : RegisterViewModel() {

    @JvmField
    val mutableAppearance = MutableLiveData(AppPreferences.getAppearance())
    val appearance: LiveData<AppAppearance> = mutableAppearance
}
