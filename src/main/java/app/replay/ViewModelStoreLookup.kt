/*
 * Resolves a view model dependency on demand from a lazily created owner. The kind selects either
 * a back stack entry's default creation extras or its view model store; any other kind reads the
 * store of a generic ViewModelStoreOwner.
 */
package app.replay

import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry as BackStackEntry

class ViewModelStoreLookup(private val owner: Lazy<Any>, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0, 2, 11, 13, 16, 19, 21, 24, 27 -> {
                val defaultViewModelCreationExtras = (owner.value as BackStackEntry).defaultViewModelCreationExtras
                return defaultViewModelCreationExtras
            }
            1, 10, 12, 15, 18, 20, 23, 26 -> {
                val viewModelStore = (owner.value as BackStackEntry).viewModelStore
                return viewModelStore
            }
        }
        val viewModelStore = (owner.value as ViewModelStoreOwner).viewModelStore
        return viewModelStore
    }
}
