/*
 * Holds the role chosen on the role page, which starts at PARTICIPANT and changes only through
 * setRole. From that role it derives a string resource id for the label, which is recomputed each
 * time the role changes.
 */
package nu.veldezo.event_core.feature.profile.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import base.BaseViewModel
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.data.model.ProfileRole
import app.repository.ProfileRepository
class ProfileSetupRoleViewModel(
    profileRepository: ProfileRepository,
) : BaseViewModel() {

    /**
     * The initial value means role already holds a value before any tap, so its observers fire
     * right away.
     */
    private val roleSource = MutableLiveData(ProfileRole.PARTICIPANT)
    val role: LiveData<ProfileRole> = roleSource

    /** Sets the role of the tapped toggle. */
    fun setRole(role: ProfileRole) {
        roleSource.value = role
    }
    /**
     * map runs only while roleLabel has an active observer, and the when covers all four
     * ProfileRole values.
     */
    val roleLabel: LiveData<Int> = role.map {
        when (it) {
            ProfileRole.PARTICIPANT -> R.string.participant
            ProfileRole.SUPPORTER -> R.string.supporter
            ProfileRole.VOLUNTEER -> R.string.volunteer
            ProfileRole.ACCESS -> R.string.access_vip
        }
    }
}
