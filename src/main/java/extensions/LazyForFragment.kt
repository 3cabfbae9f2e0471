package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The fragment's NavController, looked up on first use (the fragment must be attached then). */
fun lazyForFragment(fragment: Fragment): Lazy<NavController> =
    lazy(LazyThreadSafetyMode.NONE) { NavHostFragment.findNavController(fragment) }
