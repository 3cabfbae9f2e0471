package events

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections

/**
 * App-wide navigation requests: code without a NavController posts the directions here and the
 * main activity navigates to them.
 */
object NavigationEvents {
    @JvmField
    val directions = MutableLiveData<NavDirections>()
}
