/*
 * Holds the role picked during onboarding. selectRole writes it to AppPreferences and then to a
 * state flow, whose LiveData form tells the screen whether any role has been chosen.
 */
package nu.veldezo.event_core.feature.onboarding.role

import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import nu.veldezo.event_core.data.model.ProfileRole
import app.preferences.AppPreferences
import app.register.coroutines.RegisterViewModel
import javax.inject.Inject

@HiltViewModel
class OnboardingRoleViewModel @Inject constructor() : RegisterViewModel() {

    /**
     * Starts as null, so no role counts as chosen until selectRole first runs.
     */
    @JvmField val selectedRole = MutableStateFlow<ProfileRole?>(null)
    val selectedRoleLiveData = selectedRole.asLiveData()

    fun selectRole(role: ProfileRole) {
        AppPreferences.setSelectedRole(role)
        selectedRole.value = role
    }
}
