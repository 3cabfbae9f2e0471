package nu.veldezo.event_core.feature.onboarding.role

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import dagger.hilt.android.AndroidEntryPoint
import navigation.lazyNavController
import navigation.lazyNavigationHelper
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.databinding.FragmentOnboardingRoleBinding
import viewbinding.viewBinding
import kotlin.reflect.KProperty

@AndroidEntryPoint
class OnboardingRoleFragment : Hilt_OnboardingRoleFragment() {

    val binding by viewBinding(FragmentOnboardingRoleBinding::bind)
    private val viewModel by viewModels<OnboardingRoleViewModel>()
    private val navigationHelper by lazyNavigationHelper()

    /** The view model, created on first use, for the Java click listeners. */
    @JvmField
    val viewModelLazy: Lazy<OnboardingRoleViewModel> = viewModels()

    /** The NavController, looked up on first use, for the Java click listeners. */
    @JvmField
    val navController: Lazy<NavController> = lazyNavController()

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java listeners read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            OnboardingRoleFragment::binding,
            OnboardingRoleFragment::viewModel,
            OnboardingRoleFragment::navigationHelper,
        )
    }

    /**
     * Only direct children that are RoleToggle are reset; toggles nested deeper in the layout are
     * not touched.
     */
    fun uncheckAll() {
        val layout: ViewGroup = binding.content.root
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child is RoleToggle)
                child.isChecked = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.content) {
            member.setOnClickListener {
                // Clearing every toggle before checking the tapped one makes the three behave as a
                // single-choice group.
                uncheckAll()
                member.isChecked = true
                // The member toggle maps to ProfileRole.participant, not to a member role.
                viewModel.selectRole(ProfileRole.participant)
            }

            family.setOnClickListener {
                uncheckAll()
                family.isChecked = true
                viewModel.selectRole(ProfileRole.family)
            }

            volunteer.setOnClickListener {
                uncheckAll()
                volunteer.isChecked = true
                viewModel.selectRole(ProfileRole.volunteer)
            }
        }

        binding.button.setOnClickListener {
            // The role is not passed along; it travels through AppPreferences, set in selectRole.
            // The continue step routes by sign-in and role (create profile, anonymous name or setup).
            app.onboarding.OnboardingRoleClickListener(this@OnboardingRoleFragment, 3).onClick(it)
        }

        viewModel.selectedRoleLiveData.observe(viewLifecycleOwner) { role ->
            binding.button.isEnabled = role != null
        }
    }
}
