/*
 * Gives the navigation library's back stack types short aliases and reaches some of their members
 * through short-named extensions. The file-wide suppression lets these calls compile against
 * library members that are not visible to app code. The navigator's state is read by reflection,
 * which looks up getState and makes it accessible on every call. The lookup throws
 * NoSuchMethodException if the class has no such method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t5

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

// The navigation library's back stack classes under their shrunk names.

typealias o_2 = NavBackStackEntry

typealias e0_2 = NavDestination

typealias w0_2 = Navigator<NavDestination>

typealias l0_2 = NavOptions

/** The destination of a back stack entry. */
val NavBackStackEntry.b: NavDestination
    get() = destination

/** The arguments of a back stack entry. */
fun NavBackStackEntry.b(): Bundle? = arguments

/** Navigates to [destination] with [arguments] and [options]; the destination navigated to, or null. */
fun Navigator<NavDestination>.c(destination: NavDestination, arguments: Bundle?, options: NavOptions?): NavDestination? =
    navigate(destination, arguments, options, null)

/** The back stack state the navigator works on (protected in the library, so read through its getter). */
fun Navigator<*>.b(): NavigatorState =
    Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as NavigatorState

/** [arguments] with the destination's default arguments added. */
fun NavDestination.h(arguments: Bundle?): Bundle? = addInDefaultArgs(arguments)
