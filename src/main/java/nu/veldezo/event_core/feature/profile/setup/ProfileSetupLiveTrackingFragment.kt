package nu.veldezo.event_core.feature.profile.setup

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import clicks.FragmentClickListener
import com.mylaps.eventapp.ljubljanamarathon.R
import viewbinding.viewBinding
import lazyvalues.FragmentLazyValue
import nu.veldezo.event_core.databinding.FragmentProfileSetupLiveTrackingBinding

/**
 * Setup page that starts live tracking.
 */
class ProfileSetupLiveTrackingFragment : Hilt_ProfileSetupLiveTrackingFragment() {

    // Binding
    val binding by viewBinding(FragmentProfileSetupLiveTrackingBinding::bind)

    /**
     * Scoped to the profileSetup graph, so every setup page shares this instance.
     */
    val viewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profileSetup)

    /**
     * Created on first use, not with the fragment.
     */
    val startLocationProvider by lazy(FragmentLazyValue(24, this))

    /** The graph-scoped view model, as the lazy the Java click handler reads. */
    @JvmField
    val setupViewModel: Lazy<ProfileSetupViewModel> = hiltNavGraphViewModels(R.id.profileSetup)

    /** Whether this is the last setup page, read lazily from the arguments. */
    @JvmField
    val argumentValue: Lazy<Any?> = lazy(FragmentLazyValue(24, this))


    // Fragment Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.button.setOnClickListener(FragmentClickListener(20, this))
    }

    companion object : app.profile.setup.EmptyPlaceholder() {
        /** The companion itself, under the static name the Java click handler reads. */
        @JvmField
        val companion: app.profile.setup.EmptyPlaceholder = this
    }
}
