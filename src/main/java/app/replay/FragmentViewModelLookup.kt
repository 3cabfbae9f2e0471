package app.replay

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import kotlin.reflect.KCallable
import kotlin.reflect.full.valueParameters

/**
 * One lookup class serves several call sites, chosen by kind, with index meaning a position in
 * either case.
 */
class FragmentViewModelLookup(private val index: Int, private val kind: Int, private val fragment: Any) : Function0<Any> {
    override fun invoke(): Any {
        // Kinds 0 to 17 resolve a navigation entry; any other kind reads a parameter of a callable
        if (kind in 0..17) {
            return NavHostFragment.findNavController(fragment as Fragment).getBackStackEntry(index)
        }
        // For other kinds the fragment argument must be a CallableSignature, or the cast fails.
        return (fragment as KCallable<*>).valueParameters[index]
    }
}
