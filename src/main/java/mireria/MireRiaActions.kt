/*
 * Runs one of two click actions chosen by kind: a nonzero kind treats receiver as the view model
 * and calls onSignUpClicked, while kind 0 treats it as the fragment and navigates to the country
 * list with its navArgs.
 */
package mireria

import functions.NoArgFunction
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment
import nu.veldezo.event_core.feature.events_overview.MireRiaViewModel

class MireRiaActions(
    private val kind: Int,
    private val receiver: Any,
) : NoArgFunction {

    override fun invoke() {
        dispatchClick()
    }

    fun dispatchClick() {
        if (kind != 0) {
            val vm = receiver as MireRiaViewModel
            vm.onSignUpClicked()
            return
        }
        val fragment = receiver as MireRiaFragment
        android.support.v4.media.session.a.u(R.id.action_events_overview_to_countryListFragment, fragment.navArgs)
    }
}
