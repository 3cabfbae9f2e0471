package nu.veldezo.event_core.feature.onboarding.name

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import navigation.lazyNavController
import navigation.lazyNavigationHelper
import nu.veldezo.event_core.databinding.FragmentOnboardingAnonymousNameBinding
import onboarding.OnboardingNameFragmentArgs
import onboarding.OnboardingNameFragmentDirections
import textwatcher.TextChangedWatcher
import theme.EventTheme
import viewbinding.viewBinding
import kotlin.reflect.KProperty

@AndroidEntryPoint
class OnboardingAnonymousNameFragment : Hilt_OnboardingAnonymousNameFragment() {

    private val binding by viewBinding(FragmentOnboardingAnonymousNameBinding::bind)
    val viewModel by viewModels<OnboardingAnonymousNameViewModel>()
    private val args by navArgs<OnboardingNameFragmentArgs>()
    private val navigationHelper by lazyNavigationHelper()

    /** The screen's arguments, unread until first use, as the Java navigation step reads them. */
    @JvmField
    val sharedViewModelLazy: Lazy<OnboardingNameFragmentArgs> = navArgs()

    /** The NavController, looked up on first use, for the Java navigation step. */
    @JvmField
    val navController: Lazy<NavController> = lazyNavController()

    /** The view binding, for the Java observers of this screen. */
    fun getBinding18(): FragmentOnboardingAnonymousNameBinding = binding

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(
            OnboardingAnonymousNameFragment::binding,
            OnboardingAnonymousNameFragment::viewModel,
            OnboardingAnonymousNameFragment::args,
            OnboardingAnonymousNameFragment::navigationHelper,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.inputField) {
            // The field is seeded once from the current state rather than observed, so typing
            // never loops back into setText; the watcher below writes every edit straight into the
            // saved state.
            setText(viewModel.nameState.value)
            editText.addTextChangedListener(TextChangedWatcher { text ->
                viewModel.savedStateHandle["name"] = text
            })
        }

        binding.secondaryButton.setOnClickListener {
            navigationHelper.navigateUp()
        }

        binding.primaryButton.setTextColor(EventTheme.getContentPrimaryColor())
        // Saves the typed name as the anonymous name, then moves on (OnboardingNameNavigation 0 opens
        // the timeline as toOnboardingSuccess does, or closes an overlay).
        binding.primaryButton.setOnClickListener(onboarding.OnboardingNameClickListener(this, 0))

        viewModel.events.observe(viewLifecycleOwner) {
            // Focus is only requested when nothing in the activity holds it, so focus the user
            // placed elsewhere is not stolen.
            if (activity?.currentFocus == null) binding.inputField.requestFocus()
        }

        viewModel.nameLiveData.observe(viewLifecycleOwner) { name ->
            binding.primaryButton.isEnabled = name.isNotBlank()
        }
    }
}
