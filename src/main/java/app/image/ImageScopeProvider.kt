/*
 * Wraps the receiver as a Koin view-model owner; it must be a ViewModelStoreOwner, while saved
 * state is optional.
 */
package app.image

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

val ComponentCallbacks.viewScope: ViewModelOwner
    get() = ViewModelOwner.from(this as ViewModelStoreOwner, this as? SavedStateRegistryOwner)
