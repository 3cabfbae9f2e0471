/*
 * Every observer is wrapped in a PendingObserver kept in wrappers. setValue marks all wrappers
 * pending before the base class notifies them, and a wrapper forwards a value only while pending,
 * then clears the flag. An observer added after a value was set is still handed that value by
 * LiveData, but its flag is false, so it drops it.
 */
package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData of events: each value set reaches the observers registered at that time once, and is
 * not replayed to observers that come later (or again after a configuration change).
 */
class LiveEvent<T> : MediatorLiveData<T>() {

    private val wrappers = mutableListOf<PendingObserver<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The same observer object is registered only once; a second call returns without wrapping
        // it again.
        if (wrappers.any { it.observer === observer }) return
        val wrapper = PendingObserver(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        if (wrappers.any { it.observer === observer }) return
        val wrapper = PendingObserver(observer)
        wrappers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // Matches either the wrapper itself or the observer it wraps, so callers can remove with
        // their original observer. An observer that is not found goes to the base class unchanged.
        val wrapper = wrappers.firstOrNull { it === observer || it.observer === observer }
        if (wrapper != null) {
            wrappers.remove(wrapper)
            super.removeObserver(wrapper)
        } else {
            super.removeObserver(observer)
        }
    }

    override fun setValue(value: T) {
        // postValue ends in setValue on the main thread, so posted values are marked pending too.
        wrappers.forEach { it.pending = true }
        super.setValue(value)
    }

    /** Passes a value on only when it was set after the observer was registered. */
    private class PendingObserver<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
