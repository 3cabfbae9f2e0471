/*
 * Stand-in for androidx.hilt:hilt-navigation-fragment, which the served library set does not hold.
 * It gives the one function the app calls, with the library's name and behaviour, built on
 * androidx.hilt.navigation.HiltViewModelFactory (hilt-navigation) and navGraphViewModels
 * (navigation-fragment-ktx).
 */
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

/**
 * Lazily gets the Hilt view model of type [VM] scoped to the navigation graph [navGraphId] that is
 * on this fragment's back stack; the graph's back stack entry owns the view model and its saved
 * state, and Hilt's factory creates it.
 */
@MainThread
public inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(
    @IdRes navGraphId: Int
): Lazy<VM> = navGraphViewModels(navGraphId) {
    HiltViewModelFactory(requireActivity(), findNavController().getBackStackEntry(navGraphId))
}
