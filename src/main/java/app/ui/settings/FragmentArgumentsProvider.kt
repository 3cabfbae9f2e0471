/*
 * Resolves fragment-scoped dependencies on demand: invoke() dispatches on the fixed integer in
 * arguments and casts the result to T unchecked, so a mismatched T only fails with a
 * ClassCastException where the caller uses the value. Every branch except those returning the
 * fragment calls requireActivity, so it must run while the fragment is attached.
 */
package app.ui.settings

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import org.koin.androidx.viewmodel.ViewModelOwner.Companion as ViewModelOwners
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Supplies the value selected by [arguments]: the host activity's view model factory or store,
 * the fragment itself, the fragment's arguments, or a view model owner for the activity.
 */
class FragmentArgumentsProvider<T>(
    val fragment: Fragment,
    val arguments: Int,
) : () -> T {

    /** The value, typed as the caller expects it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = value() as T

    /**
     * Each value from 0 to 28 maps to one of five results, and any value outside that range,
     * negatives included, falls through to the Koin owner, just as 27 and 28 do.
     */
    fun value(): Any = when (arguments) {
        0 -> viewModelFactory()
        1 -> viewModelStore()
        2 -> viewModelFactory()
        3, 4 -> fragment
        5 -> viewModelStore()
        6 -> viewModelFactory()
        7, 8 -> fragment
        9 -> viewModelStore()
        10 -> viewModelFactory()
        11 -> viewModelStore()
        12 -> viewModelFactory()
        13 -> viewModelStore()
        14 -> viewModelFactory()
        15 -> bundleArguments()
        16, 17, 18 -> fragment
        19 -> viewModelStore()
        20 -> viewModelFactory()
        21 -> fragment
        22 -> bundleArguments()
        23, 24, 25, 26 -> fragment
        27 -> koinViewModel()
        28 -> koinViewModel()
        else -> koinViewModel()
    }

    fun viewModelFactory(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

    fun koinViewModel(): ViewModelOwner {
        val activity = fragment.requireActivity()
        // Both arguments are the same host activity.
        return ViewModelOwners.from(activity, fragment.requireActivity())
    }

    fun viewModelStore(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

    fun bundleArguments(): Bundle {
        // A fragment created without arguments makes this throw rather than return an empty
        // Bundle.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
