/*
 * Passes true to signedInFlag's l, asks the MainActivity view model to refresh when a host is set,
 * then passes false, whether or not a refresh ran.
 */
package app.profile

import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.profile.ProfileViewModel
import state.ListUtils

class ProfileRefreshJob(val viewModel: ProfileViewModel) {

    suspend fun invoke() {
        val signedInFlag = viewModel.signedInFlag
        signedInFlag.l(true)
        val host = ListUtils.host
        if (host != null) {
            (host as MainActivity).viewModel.refresh(false)
        }
        val signedInFlag2 = viewModel.signedInFlag
        signedInFlag2.l(false)
    }
}
