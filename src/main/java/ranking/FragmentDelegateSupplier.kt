package ranking

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.viewbinding.ViewBinding
import app.telemetry.ViewVisibility
import kotlin.properties.ReadOnlyProperty
import util.toMediator

/**
 * Function that supplies values derived from a fragment.
 *
 * Depending on the requested type it supplies the fragment itself, its arguments,
 * or the activity's view model store or default view model provider factory.
 *
 * @param fragment The fragment that this supplier provides values for.
 * @param id The identifier for the type of value requested (e.g., arguments).
 */
class FragmentDelegateSupplier<T>(
    private val fragment: Fragment,
    private val id: Int
) : () -> T {

    /**
     * The id selects which value is supplied; every id not listed below yields the activity's view
     * model store.
     */
    /** The value, typed as the caller expects it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = value() as T

    fun value(): Any = when (id) {
        0, 2, 5, 8, 10, 15, 16 -> fragment
        // Throws IllegalStateException when the fragment has no arguments.
        1, 9 -> fragment.arguments ?: error("Fragment $fragment has null arguments")
        // requireActivity throws if the fragment is not attached to an activity.
        4, 7, 12, 14, 18, 20, 22, 24, 26, 28 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment.requireActivity().viewModelStore
    }

    companion object {
        /** The fragment's view binding, bound after the view exists and dropped with it. */
        fun <T : ViewBinding> viewBinding(fragment: Fragment, bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
            ViewVisibility.viewBinding(fragment, bind, null)

        /** As [viewBinding]; cleanup gets the binding just before it is dropped. */
        fun <T : ViewBinding> viewBindingWithCleanup(
            fragment: Fragment,
            bind: (View) -> T,
            cleanup: (T) -> Unit
        ): ReadOnlyProperty<Fragment, T> = ViewVisibility.viewBinding(fragment, bind, cleanup)

        /** A MediatorLiveData repeating every value of source. */
        fun <T> mediatorOf(source: LiveData<T>): MediatorLiveData<T> = source.toMediator()

        /** Observes source for the owner's lifecycle, handing every value to block. */
        fun <T> observe(source: LiveData<T>, owner: LifecycleOwner, block: (T?) -> Unit) {
            source.observe(owner) { block(it) }
        }
    }
}
