package helper

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation controller of the fragment, looked up on first use (the fragment must be attached
 * to its navigation host by then).
 */
fun lazyEventActivityHelper(fragment: Fragment): Lazy<NavController> =
    lazy { NavHostFragment.findNavController(fragment) }
