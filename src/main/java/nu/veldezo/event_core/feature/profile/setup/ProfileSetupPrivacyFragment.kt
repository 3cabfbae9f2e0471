/*
 * Sets up the privacy page of profile setup. The primary button takes the primary color for its
 * text and icon, and both buttons hand clicks to PrivacyClickListener, told apart by index. The
 * page's view model is scoped to this fragment, while activityViewModel is the instance shared
 * across the R.id.profileSetup graph.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.mylaps.eventapp.ljubljanamarathon.R
import viewbinding.viewBinding
import lazyvalues.FragmentLazyValue
import nu.veldezo.event_core.databinding.FragmentProfileSetupPrivacyBinding
import profilesetup.PrivacyClickListener
import app.event.DrawableIcons

class ProfileSetupPrivacyFragment : Hilt_ProfileSetupPrivacyFragment() {

    // Binding
    val binding by viewBinding(FragmentProfileSetupPrivacyBinding::bind)
    val viewModel: ProfileSetupPrivacyViewModel by viewModels()
    val activityViewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profileSetup)
    /**
     * Computed once on first read. The isLastPage getter below returns this same cached value on
     * every call.
     */
    val startLocationProvider by lazy(FragmentLazyValue(26, this))

    /** The setup view model shared across the profileSetup graph. */
    val profileSetupViewModel: ProfileSetupViewModel
        get() = activityViewModel

    /** Whether this is the last setup page. */
    val isLastPage: Boolean
        get() = startLocationProvider

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.secondaryButton.setOnClickListener(PrivacyClickListener(this, 0))

        binding.primaryButton.setTextColor(DrawableIcons.primaryColor())
        // The icon needs its own tint list, because setTextColor does not recolor a
        // MaterialButton's icon.
        binding.primaryButton.iconTint = ColorStateList.valueOf(
            DrawableIcons.primaryColor()
        )
        binding.primaryButton.setOnClickListener(PrivacyClickListener(this, 1))
    }

    companion object : app.profile.setup.ProfileSetupDefaults()
}
