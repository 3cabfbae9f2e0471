/*
 * Wraps one of two no-argument actions, picked by kind, as a function value; invoke only forwards
 * to callTarget.
 */
package app.profile.setup

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel
import util.postEvent

class ProfileSetupPrivacyActionRef(
    private  val kind: Int,
    private val viewModel: Any
) :  () -> Unit {

    override fun invoke() {
        callTarget()
    }

    /**
     * kind 1 casts the target to ProfileSetupViewModel and posts a pincode setup event. Any other
     * kind needs a ProfileSetupPrivacyFragment, and a wrong target type throws ClassCastException.
     */
    fun callTarget() {
        when (kind) {
            1 -> run {
                val receiver = viewModel as ProfileSetupViewModel
                receiver.pincodeSetupEvents.postEvent()
            }
            // the privacy page moves on to the next page
            else -> {
                val receiver = viewModel as ProfileSetupPrivacyFragment
                receiver.profileSetupViewModel.proceed(receiver.isLastPage)
            }
        }
    }

}
