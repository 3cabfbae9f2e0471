/*
 * Guards navigation calls: each looks up the action on the current destination first and navigates
 * only if it exists, so a stale second tap is dropped instead of throwing.
 */
package navigation

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the action is available from the current destination (global actions
 * included); otherwise, as after a double tap that already navigated away, nothing happens.
 */
fun NavController.navigateSafe(directions: NavDirections) {
    // With an empty back stack there is no destination to check against, so nothing happens.
    val destination = currentDestination ?: return
    if (destination.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

/** As [navigateSafe], for an action id without arguments. */
fun navigateSafeTo(actionId: Int, navController: NavController) {
    val destination = navController.currentDestination ?: return
    if (destination.getAction(actionId) != null) {
        navController.navigate(actionId)
    }
}
