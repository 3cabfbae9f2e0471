/*
 * Only forwards to LiveData.observe, so its rules apply: call it on the main thread, and adding an
 * observer that is already registered with another owner throws.
 */
package app.ui.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Hands every value of source to observer while owner is at least started; the observer is
 * removed when owner is destroyed.
 */
fun <T> observeVisibility(source: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
    source.observe(owner, observer)
}
