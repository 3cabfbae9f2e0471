/*
 * Closes a fragment's screen, preferring the navigation back stack and falling back to finishing
 * the hosting activity.
 */
package navigator

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Leaves the fragment's screen: pops its navigation back stack, or finishes the activity when
 * there is nothing to pop (or no navigation host).
 */
class FragmentNavigator(private val fragment: Fragment) {

    fun finish() {
        // findNavController throws when the fragment has no nav host, and runCatching turns that
        // into null.
        val navController = runCatching { fragment.findNavController() }.getOrNull()
        if (navController == null || !navController.popBackStack()) {
            fragment.requireActivity().finish()
        }
    }
}

/** A navigator for this fragment, made on first use. */
fun Fragment.navigator(): Lazy<FragmentNavigator> = lazy { FragmentNavigator(this) }
