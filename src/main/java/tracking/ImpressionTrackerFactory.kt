/*
 * The lookup runs once, on the first read of the Lazy, and is then cached; reading it while the
 * fragment has no navigation host throws.
 */
package tracking

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * The navigation controller a list screen opens its tapped items with, looked up on first use
 * (after the fragment's view exists).
 */
object ImpressionTrackerFactory {
    fun create(fragment: Fragment): Lazy<NavController> = lazy { fragment.findNavController() }
}
