package app.image

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Resolves the view model through Koin, scoped to the receiver's own store via viewScope.
 */
internal inline fun <reified T : ViewModel> ComponentCallbacks.activityViewModel(): T = getViewModel(
    null,
    T::class,
    { viewScope },
    null,
)
