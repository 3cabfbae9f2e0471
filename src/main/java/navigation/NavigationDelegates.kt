/*
 * Lazy delegates that give a fragment its NavController, its arguments or a NavigationHelper. Each
 * is resolved on first read rather than at construction, when the fragment may not yet be in a nav
 * host. Several names lead to the same lookup. NavigationHelper wraps the controller: screens
 * navigate through open, which checks the action first, and go back through navigateUp or
 * popBackStack.
 */
package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/** The fragment's NavController, looked up on first use (the fragment must be in a nav host by then). */
fun Fragment.lazyNavController(): Lazy<NavController> =
    lazy(LazyThreadSafetyMode.NONE) { NavHostFragment.findNavController(this) }

/** Same as [lazyNavController]; kept for screens that name it this way. */
fun Fragment.findNavController(): Lazy<NavController> = lazyNavController()

/** The arguments the fragment was created with; fails on first use if there are none. */
fun Fragment.fragmentArgs(): Lazy<Bundle> =
    lazy(LazyThreadSafetyMode.NONE) { requireArguments() }

/**
 * The fragment's NavController, looked up on first use; the overview and search screens keep it
 * under navArgs and navigate through it.
 */
fun Fragment.lazyNavigationArgs(): Lazy<NavController> = lazyNavController()

/** A [NavigationHelper] for the fragment, created on first use. */
fun Fragment.lazyNavigationHelper(): Lazy<NavigationHelper> =
    lazy(LazyThreadSafetyMode.NONE) { NavigationHelper(NavHostFragment.findNavController(this)) }

/**
 * A distinct JVM name is needed because the extension above also compiles to a static
 * lazyNavigationHelper(Fragment), and the two signatures would clash.
 */
@JvmName("lazyNavigationHelperOf")
fun lazyNavigationHelper(fragment: Fragment): Lazy<NavigationHelper> = fragment.lazyNavigationHelper()

/**
 * Navigation calls of one fragment. open ignores a request whose action is not available from the
 * current destination, as happens on a double tap that already navigated away.
 */
class NavigationHelper(val navController: NavController) {

    fun open(directions: NavDirections) {
        // Same check as navigateSafe: an action unknown to the current destination, or no
        // destination at all, is ignored.
        val destination = navController.currentDestination ?: return
        if (destination.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }

    fun navigateUp(): Boolean = navController.navigateUp()

    fun popBackStack(): Boolean = navController.popBackStack()

    /** Goes back to the previous screen (see [navigateUp]). */
    fun navigateBack(): Boolean = navigateUp()
}
