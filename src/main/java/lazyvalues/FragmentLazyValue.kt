/*
 * invoke casts target to the fragment class that kind selects and reads the boolean
 * extra_is_last_page from its arguments; each call reads the arguments again, so caching is up to
 * the caller.
 */
package lazyvalues

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupLiveTrackingFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment

/**
 * Lazy initializer shared by several fragments; kind picks the value and target is the fragment
 * that reads it.
 */
class FragmentLazyValue(
    private val kind: Int,
    private val target: Any
) : () -> Boolean {

    override fun invoke(): Boolean {
        // Missing arguments or a missing key give false; a target of the wrong class throws
        // ClassCastException.
        return when (kind) {
            // whether the live tracking page is the last setup page
            24 -> (target as ProfileSetupLiveTrackingFragment).arguments?.getBoolean("extra_is_last_page", false) ?: false
            // whether the privacy page is the last setup page
            26 -> (target as ProfileSetupPrivacyFragment).arguments?.getBoolean("extra_is_last_page", false) ?: false
            else -> throw IllegalArgumentException("Unknown lazy value kind: $kind")
        }
    }
}
