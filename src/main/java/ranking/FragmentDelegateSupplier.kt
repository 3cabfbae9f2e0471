package ranking

import androidx.fragment.app.Fragment

/**
 * Function that supplies values derived from a fragment.
 *
 * Depending on the requested type it supplies the fragment itself, its arguments,
 * or the activity's view model store or default view model provider factory.
 *
 * @param fragment The fragment that this supplier provides values for.
 * @param id The identifier for the type of value requested (e.g., arguments).
 */
class FragmentDelegateSupplier(
    private val fragment: Fragment,
    private val id: Int
) : () -> Any {

    /**
     * The id selects which value is supplied; every id not listed below yields the activity's view
     * model store.
     */
    override fun invoke() = when (id) {
        0, 2, 5, 8, 10, 15, 16 -> fragment
        // Throws IllegalStateException when the fragment has no arguments.
        1, 9 -> fragment.arguments ?: error("Fragment $fragment has null arguments")
        // requireActivity throws if the fragment is not attached to an activity.
        4, 7, 12, 14, 18, 20, 22, 24, 26, 28 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment.requireActivity().viewModelStore
    }
}
