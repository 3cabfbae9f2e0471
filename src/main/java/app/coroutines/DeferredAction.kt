/*
 * Runs one of two UI actions chosen by kind. Kind 0 looks up the NavHostFragment in containerId of
 * the FragmentActivity payload and returns its NavController, and any other kind treats the
 * payload as a FollowingFragment.
 */
package app.coroutines

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import nu.veldezo.event_core.feature.following.FollowingFragment

class DeferredAction(containerId: Int, kind: Int, payload: Any?) : () -> Any? {

    val kind: Int = kind
    val payload: Any? = payload
    val containerId: Int = containerId
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val navController = this.payload as FragmentActivity
                val fragment = navController.supportFragmentManager.findFragmentById(containerId) as NavHostFragment
                return fragment.navController
            }
            else -> {
                // Here containerId is passed to the adapter's select, and Unit is returned instead
                // of a controller.
                val fragment = this.payload as FollowingFragment
                fragment.adapter.select(containerId)

            }
        }
        return Unit
    }
}
