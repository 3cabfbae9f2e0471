/*
 * Each invoke builds a new factory. lazyOwner is resolved only then, so the graph's back stack
 * entry must exist by the time the view model is first requested.
 */
package dispatch

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * The Hilt view model factory for a view model scoped to a navigation graph: lazyOwner gives the
 * graph's back stack entry, which holds the view model's saved state. kind tells the call sites
 * apart.
 */
class ViewModelSupplier(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<*>,
    val kind: Int,
) : () -> ViewModelProvider.Factory {
    /**
     * The cast throws ClassCastException if lazyOwner yields anything other than a
     * NavBackStackEntry, and requireActivity throws when the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        HiltViewModelFactory(fragment.requireActivity(), lazyOwner.value as NavBackStackEntry)
}
