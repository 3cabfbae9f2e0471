package nu.veldezo.event_core.feature.onboarding.create_profile

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.lazyNavController
import databinding.FragmentOnboardingCreateProfileBinding
import onboarding2.OnboardingCreateProfileBinder
import util.rememberBinding

@AndroidEntryPoint
class OnboardingCreateProfileFragment : Hilt_OnboardingCreateProfileFragment() {

    private val binding: FragmentOnboardingCreateProfileBinding by rememberBinding(OnboardingCreateProfileBinder)

    private val viewModel: OnboardingCreateProfileViewModel by viewModels()

    /** The same view model, as the lazy the Java click handler reads. */
    @JvmField
    val viewModelLazy: Lazy<OnboardingCreateProfileViewModel> = viewModels()

    @JvmField val navController: Lazy<NavController> = lazyNavController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.createProfileButton.setOnClickListener {
            // The flag tells the profile screen it was opened from onboarding.
            navController.value.navigate(R.id.createProfileFragment, bundleOf("isOnboardingProfile" to true))
        }
    }


    companion object {
        /** The fragment's delegated properties in declaration order, as the Java callbacks read them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            OnboardingCreateProfileFragment::binding,
            OnboardingCreateProfileFragment::viewModel,
            OnboardingCreateProfileFragment::navController,
        )

        /** The same references under the name the Java click handler reads. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = properties
    }
}
