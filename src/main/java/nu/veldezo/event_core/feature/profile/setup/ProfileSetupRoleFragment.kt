/*
 * Lets the user pick one of three profile roles on a setup page and hands the choice to the setup
 * flow. Each tap checks only the tapped toggle and sets the role in the page's own view model.
 * That model's role LiveData then copies the role into the shared ProfileSetupViewModel and marks
 * the matching toggle as selected. The continue button asks the shared model to proceed and save
 * the role.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.databinding.FragmentProfileSetupRoleBinding
import viewbinding.viewBinding

class ProfileSetupRoleFragment : Hilt_ProfileSetupRoleFragment() {

    val binding by viewBinding(FragmentProfileSetupRoleBinding::bind)
    private val viewModel by viewModels<ProfileSetupRoleViewModel>()
    /**
     * Scoped to the profileSetup navigation graph, so every page in that graph gets the same
     * instance; the Lazy is exposed as a field, and Kotlin code reads it through value.
     */
    @JvmField val setupViewModel: Lazy<ProfileSetupViewModel> = hiltNavGraphViewModels(R.id.profileSetup)

    /** Whether this is the last setup page ("extra_is_last_page"), read by the Java screen updater. */
    @JvmField val activityViewModelDelegate: Lazy<Boolean> = lazy { arguments?.getBoolean("extra_is_last_page", false) ?: false }
    private val navController by lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tap sets two separate states: isChecked here through selectRoleToggle, and isSelected
        // later through the role observer.
        binding.roleToggles.participantItem.setOnClickListener {
            selectRoleToggle(binding.roleToggles.participantItem)
            viewModel.setRole(ProfileRole.PARTICIPANT)
        }
        binding.roleToggles.volunteerItem.setOnClickListener {
            selectRoleToggle(binding.roleToggles.volunteerItem)
            viewModel.setRole(ProfileRole.VOLUNTEER)
        }
        binding.roleToggles.accessItem.setOnClickListener {
            selectRoleToggle(binding.roleToggles.accessItem)
            viewModel.setRole(ProfileRole.ACCESS)
        }
        // With saveRole true, proceed launches the role save when the user is logged in and raises
        // an error event when not.
        binding.continueButton.setOnClickListener { setupViewModel.value.proceed(saveRole = true) }

        // Runs once with the current value when observation starts, so the shared role and the
        // selection match the view model from the first frame.
        viewModel.role.observe(viewLifecycleOwner) {
            setupViewModel.value.role = it
            // For example, ACCESS leaves only accessItem selected and clears the other two.
            binding.roleToggles.participantItem.isSelected = it == ProfileRole.PARTICIPANT
            binding.roleToggles.volunteerItem.isSelected = it == ProfileRole.VOLUNTEER
            binding.roleToggles.accessItem.isSelected = it == ProfileRole.ACCESS
        }
        // The continue button's text: "next" or "finish" for the role.
        viewModel.role.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(11, this))
        viewModel.roleLabel.observe(viewLifecycleOwner) {
            binding.roleLabel.text = getString(it)
        }
    }

    // Only one role toggle in the group may be checked at a time
    private fun selectRoleToggle(toggle: RoleToggle) {
        // forEach visits only the direct children of the group root, and skips any child that is
        // not a RoleToggle; clearing all of them before checking the tapped one keeps a single
        // toggle checked.
        binding.roleToggles.root.forEach {
            if (it is RoleToggle) {
                it.isChecked = false
            }
        }
        toggle.isChecked = true
    }

    /**
     * The JVM static wrapper lets Java code reach the private selectRoleToggle through a fragment
     * instance.
     */
    companion object : app.profile.setup.RoleSetupKeys {
        /** Checks [toggle] as the fragment's only selected role, for the Java screen updater. */
        @JvmStatic
        fun selectRoleToggle(fragment: ProfileSetupRoleFragment, toggle: RoleToggle) = fragment.selectRoleToggle(toggle)
    }
}
