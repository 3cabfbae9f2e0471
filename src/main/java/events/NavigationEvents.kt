/*
 * @JvmField lets Java read directions as a static field of NavigationEvents instead of going
 * through the INSTANCE getter.
 */
package events

import androidx.navigation.NavDirections

/**
 * App-wide navigation requests: code without a NavController posts the directions here and the
 * main activity navigates to them, each once (a new activity does not navigate to them again).
 */
object NavigationEvents {
    @JvmField
    val directions = EventLiveData<NavDirections>()
}
