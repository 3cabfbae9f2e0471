/*
 * Reads owner lazily on each invoke(): kind 1 yields the owner's default CreationExtras, and any
 * other kind yields its ViewModelStore. The owner must implement the interfaces that kind casts
 * to, or a ClassCastException is thrown.
 */
package app.ui.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import androidx.lifecycle.HasDefaultViewModelProviderFactory as ViewModelHost

class ViewModelStoreProvider<T>(
    val owner: Lazy<*>,
    val kind: Int
) : () -> T {

    /** The value, typed as the caller expects it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = value() as T

    fun value(): Any = when(kind) {
        0 -> viewModelStore()
        1 -> (owner.value as ViewModelHost).defaultViewModelCreationExtras
        else -> viewModelStore()
    }

    fun viewModelStore(): ViewModelStore {
        return when (kind) {
            0 -> ((owner.value as ViewModelHost) as ViewModelStoreOwner).viewModelStore
            else -> (owner.value as ViewModelStoreOwner).viewModelStore
        }
    }

}
