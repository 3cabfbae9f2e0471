/*
 * Reaches NavController's internal addEntryToBackStack by reflection. The impl field and the
 * method are looked up once, when this file's class loads, and each call invokes the method on
 * that controller's own impl object.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/*
 * NavController keeps adding an entry to its back stack private (in its NavControllerImpl); the
 * navigator callbacks that restore or push entries reach it through the controller's fields.
 */
private val implField = NavController::class.java.getDeclaredField("impl").apply { isAccessible = true }

/**
 * The parameter types must match the internal method exactly, or the lookup throws
 * NoSuchMethodException at class load.
 */
private val addEntryMethod = implField.type.getDeclaredMethod(
    "addEntryToBackStack",
    NavDestination::class.java,
    Bundle::class.java,
    NavBackStackEntry::class.java,
    List::class.java
).apply { isAccessible = true }

/**
 * Puts [entry] for [node] on the back stack with [args], together with the [restoredEntries]
 * that come back with it (empty for a plain navigation).
 */
fun NavController.addEntryToBackStack(
    node: NavDestination,
    args: Bundle?,
    entry: NavBackStackEntry,
    restoredEntries: List<NavBackStackEntry>
) {
    addEntryMethod.invoke(implField.get(this), node, args, entry, restoredEntries)
}
