/*
 * Dispatches clicks from profile setup fragments by kind. Kind 20 asks the live tracking page's
 * view model to proceed with the fragment's startLocationProvider. Kind 21 saves the notification
 * page's two switch states and then proceeds. The target is cast to the fragment class its kind
 * expects, so a mismatched pair fails with ClassCastException at click time. The saving runs in a
 * coroutine in the view model's scope, so it is tied to the view model's lifetime rather than to
 * the click.
 */
package clicks

import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.ItemEmptyBinding
import app.preferences.AppPreferences
import app.profile.setup.saveProfileSetup
import com.google.android.material.switchmaterial.SwitchMaterial
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment

/**
 * One click listener shared by several fragments; kind picks the action and target must be the
 * fragment that action expects.
 */
class FragmentClickListener(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // live tracking page: move on, finishing setup when this is the last page
            20 -> {
                // The live tracking fragment passes its own location provider, so proceeding can
                // use it at that point.
                val fragment = target as ProfileSetupLiveTrackingFragment
                fragment.viewModel.proceed(fragment.startLocationProvider)
            }
            // notifications page: save both switches, then move on
            21 -> {
                val fragment = target as ProfileSetupNotificationsFragment
                val setupViewModel = fragment.viewModel
                // The two switch states are read now, at click time, and passed by value to the
                // save task.
                val toggles = fragment.binding.toggleContainer
                // Both switches are cast out of the container's bindings. The border binding's
                // switch becomes the first argument and the initials binding's the second, in that
                // order to saveProfileSetup.
                val firstChecked = ((toggles.border as ItemEmptyBinding).toggle as SwitchMaterial).isChecked
                val secondChecked = ((toggles.initials as ItemEmptyBinding).toggle as SwitchMaterial).isChecked
                // launch returns at once, so onClick finishes without waiting for the save.
                setupViewModel.viewModelScope.launch {
                    saveProfileSetup(setupViewModel, firstChecked, secondChecked) {
                        // Only a non-participant role forces proceed(true); no role or a
                        // participant role proceeds with the last-page flag.
                        val selectedRole = AppPreferences.getSelectedRole()
                        if (selectedRole != null && selectedRole != ProfileRole.PARTICIPANT) {
                            setupViewModel.proceed(true)
                        } else {
                            // isLastPage is read when the callback runs, not at click time, unlike
                            // the two switch states.
                            setupViewModel.proceed(fragment.isLastPage)
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown click kind: $kind")
        }
    }
}
