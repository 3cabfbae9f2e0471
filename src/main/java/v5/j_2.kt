@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v5

import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

/** The fragment navigator under its shrunk name. */
typealias j_2 = FragmentNavigator

/** The fragment transactions still pending, as (fragment tag, is pop) pairs. */
val FragmentNavigator.g: List<Pair<String, Boolean>>
    get() = pendingOps

/**
 * The navigator's observer of a fragment's view lifecycle for a back stack entry (it completes the
 * entry's transition). The library keeps it private, so it is read from its field.
 */
@Suppress("UNCHECKED_CAST")
val FragmentNavigator.i: (NavBackStackEntry) -> LifecycleEventObserver
    get() = FragmentNavigator::class.java.getDeclaredField("fragmentViewObserver")
        .apply { isAccessible = true }
        .get(this) as (NavBackStackEntry) -> LifecycleEventObserver
