package nu.veldezo.event_core.feature.onboarding.name

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import app.preferences.AppPreferences
import app.repository.SettingsRepository
import app.register.coroutines.RegisterViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingAnonymousNameViewModel @Inject constructor(
    @JvmField
    val savedStateHandle: SavedStateHandle,
    val settingsRepository: SettingsRepository
) : RegisterViewModel() {

    /**
     * The stored anonymous name is only the initial value; once "name" is in the saved state, for
     * example after process death, that value wins.
     */
    val nameState =
        savedStateHandle.getStateFlow(
            key = "name",
            initialValue = AppPreferences.defaultPreferences
                .getString(
                    /* key = */ "anonymous_name",
                    /* defValue = */ ""
                ) ?: ""
        )

    /**
     * Trimmed here, so the raw typed text is what gets saved and restored.
     */
    val nameLiveData = nameState.map { name -> name.trim() }.asLiveData()

    /**
     * Emits the name once it has been read, so the screen can focus the field when it is shown.
     */
    val events = nameState.take(1).asLiveData()
}
