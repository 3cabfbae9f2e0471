/*
 * Supplies either a ViewModelStore or CreationExtras from a lazily resolved owner, and kind
 * chooses which one is returned and how the owner is cast.
 */
package app.profile.setup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class ViewModelStoreSupplier<T>(lazyOwner: Lazy<*>, kind: Int) : () -> T {

    val kind = kind
    val lazyOwner: Lazy<*> = lazyOwner

    // Kinds 2..15 take the store from a plain ViewModelStoreOwner
    fun provideViewModelStore(): ViewModelStore {
        // Kind 0, kind 16 and the even kinds 18 to 28 reach the else branch, which reads the store
        // from a NavBackStackEntry.
        return when (kind) {
            in (2..15) -> (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            else -> (lazyOwner.value as NavBackStackEntry).viewModelStore
        }
    }
    fun provideCreationExtras(): CreationExtras {
        return (lazyOwner.value as NavBackStackEntry).defaultViewModelCreationExtras
    }
    /** The value, typed as the caller expects it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = value() as T

    fun value(): Any? {
        return when (this.kind) {
            // Any kind not listed, for example 1, 17 or 30, falls to else and reads
            // defaultViewModelCreationExtras.
            0, in (2..16), 18, 20, 22, 24, 26, 28 -> {
                provideViewModelStore()
            }
            else -> {
                provideCreationExtras()
            }
        }
    }
}
