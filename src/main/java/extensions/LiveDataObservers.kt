/*
 * Chooses how an owner observes a LiveData: once per value, only on change, every value, or only
 * non-null values. Except observeEvent, which hands off to ViewVisibility, each helper observes
 * through the owner's lifecycle, so values arrive only while it is at least started, and observing
 * stops when it is destroyed.
 */
package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import app.telemetry.ViewVisibility

/** Hands each new value to block once; a value re-delivered after a configuration change is skipped. */
fun <T> LiveData<T>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) =
    ViewVisibility.observeEvent(this, owner, block)

/** Observes only values that differ from the previous one. */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, observer: Observer<in T>) {
    // distinctUntilChanged compares with equals, so the first value always passes, and 3, 3, 4
    // reaches the observer as 3, 4.
    distinctUntilChanged().observe(owner, observer)
}

/** Observes every value, repeated equal values included. */
fun <T> LiveData<T>.observeUpdates(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}

/** Observes the values, skipping nulls, so block only sees set values. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, block: (T & Any) -> Unit) {
    observe(owner) { value -> if (value != null) block(value) }
}

/** This MutableLiveData seen read-only. */
fun <T> MutableLiveData<T>.asImmutable(): LiveData<T> = this

/** Observes [liveData] for as long as [owner] is alive, handing each value to block. */
fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, block: (T) -> Unit) {
    liveData.observe(owner) { block(it) }
}
