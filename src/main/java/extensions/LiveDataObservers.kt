package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import app.telemetry.ViewVisibility

/** Hands each new value to block once; a value re-delivered after a configuration change is skipped. */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) =
    ViewVisibility.observeEvent(this, owner, block)

/** Observes only values that differ from the previous one. */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, observer: Observer<in T>) {
    distinctUntilChanged().observe(owner, observer)
}
