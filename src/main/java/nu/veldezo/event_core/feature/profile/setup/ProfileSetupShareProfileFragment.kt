/*
 * Sets up the share-profile page of the setup flow from its navigation arguments. The
 * privateProfile argument chooses the description text and shows the code header and the pin flow
 * only for a private profile. The skip button is hidden, and the continue button takes the app's
 * primary color. Profile data from the view model goes to a Java screen updater. The companion
 * lists this fragment's delegated properties so that updater can read them.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.mylaps.eventapp.ljubljanamarathon.R
import config.AppConfig
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentProfileSetupShareProfileBinding
import profilesetup.ProfileSetupShareProfileFragmentArgs
import viewbinding.viewBinding

class ProfileSetupShareProfileFragment : Hilt_ProfileSetupShareProfileFragment() {

    val binding by viewBinding(FragmentProfileSetupShareProfileBinding::bind)
    private val viewModel by viewModels<ProfileSetupShareProfileViewModel>()
    private val navController by lazyNavController()
    /**
     * Parsed lazily from the fragment arguments on first access, which here happens in
     * onViewCreated.
     */
    private val shareArgs by navArgs<ProfileSetupShareProfileFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // For example, privateProfile true gives the private description with the header and the
        // pin flow shown, and false gives the public description with both gone.
        binding.description.setText(
            if (shareArgs.privateProfile) {
                R.string.profile_setup_share_profile_private_description
            } else {
                R.string.profile_setup_share_profile_public_description
            }
        )
        binding.codeHeader.isVisible = shareArgs.privateProfile
        binding.pinFlow.isVisible = shareArgs.privateProfile
        binding.skipButton.apply {
            // isVisible false sets the view to GONE, so the button takes no space in the layout.
            isVisible = false
            setOnClickListener {
            }
        }
        binding.continueButton.apply {
            // The color is read once, when the view is created.
            setTextColor(AppConfig.primaryColor())
            setOnClickListener {
            }
        }

        // Observe user data
        viewModel.shareSettings.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(12, this))
    }


    /**
     * When adding or moving a delegated property above, keep this array in the same order.
     */
    companion object {
        /** The fragment's delegated properties in declaration order, as the Java screen updater reads them. */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ProfileSetupShareProfileFragment::binding,
            ProfileSetupShareProfileFragment::viewModel,
            ProfileSetupShareProfileFragment::navController,
            ProfileSetupShareProfileFragment::shareArgs,
        )
    }
}
