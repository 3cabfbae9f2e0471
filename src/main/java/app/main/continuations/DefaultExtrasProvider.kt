/*
 * Exposes the owning activity's default ViewModel creation extras, reading the property again at
 * each call.
 */
package app.main.continuations

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProvider(private val owner: ComponentActivity) {
    fun creationExtras(): CreationExtras = owner.defaultViewModelCreationExtras
}
