/*
 * Supplies one of four fragment-backed values from a single no-argument function, chosen by the
 * kind given at construction: the fragment itself, its arguments, or the host activity's view
 * model factory or view model store.
 */
package app.profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import functions.NoArgFunction
import kotlin.jvm.internal.Lambda

class FragmentAccessor(@JvmField val fragment: Fragment, @JvmField val kind: Int) : Lambda<Any?>(0), NoArgFunction {

    /**
     * Throws IllegalStateException naming the fragment when it has no arguments bundle, rather
     * than returning null.
     */
    fun requireArguments(): Bundle {
        val arguments = fragment.arguments
        if (arguments != null) {
            return arguments
        }
        throw IllegalStateException("Fragment " + fragment + " has null arguments")
    }

    /**
     * Both view model helpers read from the hosting activity, so the fragment must be attached;
     * requireActivity throws otherwise.
     */
    fun getViewModelFactory(): ViewModelProvider.Factory {
        val requireActivity = fragment.requireActivity()
        return requireActivity.defaultViewModelProviderFactory
    }

    fun getViewModelStore3(): ViewModelStore {
        val requireActivity = fragment.requireActivity()
        return requireActivity.viewModelStore
    }

    // kind selects which fragment-backed value this function supplies
    override fun invoke(): Any {
        // Kinds 0, 3, 6, 16, 25 and 28 give the factory; 2, 5, 15, 24 and 27 give the store; 12,
        // 17 and 21 give the arguments; every other kind from 0 to 28 gives the fragment.
        when (this.kind) {
            0 -> {
                return this.getViewModelFactory()
            }
            1 -> {
                return this.fragment
            }
            2 -> {
                return this.getViewModelStore3()
            }
            3 -> {
                return this.getViewModelFactory()
            }
            4 -> {
                return this.fragment
            }
            5 -> {
                return this.getViewModelStore3()
            }
            6 -> {
                return this.getViewModelFactory()
            }
            7, 8, 9, 10, 11 -> {
                return this.fragment
            }
            12 -> {
                return this.requireArguments()
            }
            13, 14 -> {
                return this.fragment
            }
            15 -> {
                return this.getViewModelStore3()
            }
            16 -> {
                return this.getViewModelFactory()
            }
            17 -> {
                return this.requireArguments()
            }
            18, 19, 20 -> {
                return this.fragment
            }
            21 -> {
                return this.requireArguments()
            }
            22, 23 -> {
                return this.fragment
            }
            24 -> {
                return this.getViewModelStore3()
            }
            25 -> {
                return this.getViewModelFactory()
            }
            26 -> {
                return this.fragment
            }
            27 -> {
                return this.getViewModelStore3()
            }
            28 -> {
                return this.getViewModelFactory()
            }
        }
        // Any kind outside 0 to 28, such as 29 or -1, falls through to the arguments, which can
        // throw.
        return this.requireArguments()
    }
}
