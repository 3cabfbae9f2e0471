/*
 * Handles both buttons of the privacy setup page. It reads the page and setup view models at click
 * time. It then launches one coroutine in the page view model's scope, so the work stops when that
 * view model is cleared.
 */
package profilesetup

import android.view.View
import androidx.lifecycle.viewModelScope
import app.profile.setup.ProfileSetupPrivacyCheckCoroutine
import app.profile.setup.ProfileSetupPrivacyUpdateCoroutine
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import util.postEvent

/**
 * Click listener of the two privacy page buttons: kind 0 keeps the profile private, any other kind
 * makes it public.
 */
class PrivacyClickListener(
    private val fragment: ProfileSetupPrivacyFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val viewModel = fragment.viewModel
        val setupViewModel = fragment.activityViewModel
        // Moves on to the next page, finishing setup when this is the last page.
        val proceed = { setupViewModel.proceed(fragment.startLocationProvider) }
        when (kind) {
            // private: without a stored choice the pin code setup is asked for first
            0 -> viewModel.viewModelScope.launch {
                // The coroutine object gets the view model, a callback that posts the pin code
                // setup event, and the shared proceed callback, and is invoked at once.
                ProfileSetupPrivacyCheckCoroutine(viewModel, { setupViewModel.pincodeSetupEvents.postEvent() }, proceed)()
            }
            // public: the profile is saved as public, then setup moves on
            else -> viewModel.viewModelScope.launch {
                ProfileSetupPrivacyUpdateCoroutine(viewModel, proceed)()
            }
        }
    }
}
