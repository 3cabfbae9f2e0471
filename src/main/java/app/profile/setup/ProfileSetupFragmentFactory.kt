/*
 * Builds the fragment for one profile setup page on demand. Each instance is a function from a
 * last-page flag to a fragment, so a caller can hold one factory per page and call it whenever
 * that page is needed. Every call creates a new fragment and stores the flag under
 * "extra_is_last_page" in its arguments.
 */
package app.profile.setup

import androidx.fragment.app.Fragment
import com.bumptech.glide.c_2
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment

class ProfileSetupFragmentFactory(
    private val kind: Int,
    private val receiver: Any
) : (Boolean) -> Fragment {

    override fun invoke(isLastPage: Boolean): Fragment {
        // kind selects which setup page is created; anything unknown falls back to the image page
        val fragment = when (kind) {
            1 -> ProfileSetupNotificationsFragment()
            2 -> ProfileSetupRoleFragment()
            3 -> ProfileSetupStartNumberFragment()
            4 -> ProfileSetupLiveTrackingFragment()
            5 -> ProfileSetupGpsFragment()
            6 -> ProfileSetupPrivacyFragment()
            else -> ProfileSetupImageFragment()
        }

        // For example, kind 3 called with true yields a new start number page whose arguments
        // carry extra_is_last_page = true, while kind 0 or 9 yields an image page.
        fragment.arguments = c_2.y("extra_is_last_page" to isLastPage)
        return fragment
    }
}
