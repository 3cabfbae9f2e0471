package routing

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The navigation controller of this fragment's host, looked up on first use. */
fun Fragment.appNavigator(): Lazy<NavController> = lazy { findNavController() }

/** Whether the destination [destinationId] is on this controller's back stack. */
fun NavController.containsDestination(destinationId: Int): Boolean =
    runCatching { getBackStackEntry(destinationId) }.isSuccess
