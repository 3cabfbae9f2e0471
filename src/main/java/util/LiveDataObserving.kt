/*
 * Lifecycle-aware observe variants plus combinators; the observe calls deliver only while the
 * owner is started and stop once it is destroyed.
 */
package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.network2.Resource
import nu.veldezo.shared.data.network.Status

/** Observes this LiveData for the owner's lifecycle and hands every value to block. */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { block(it) }
}

/** Observes a list stream; a null value is handed on as an empty list. */
fun <T> LiveData<List<T>>.observeList(owner: LifecycleOwner, block: (List<T>) -> Unit) {
    // The value can still be null at runtime despite the List type, since null can be set on a
    // LiveData.
    observe(owner) { block(it ?: emptyList()) }
}

/** Observes this LiveData and skips null values. */
fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { if (it != null) block(it) }
}

/**
 * Observes this LiveData but skips the first value delivered, which is the value it already held
 * when observation started.
 */
fun <T> LiveData<T>.dropFirstAndObserve(owner: LifecycleOwner, block: (T) -> Unit) {
    // Only a value held already is skipped; with none, the first value set later is a change.
    var first = isInitialized
    // first is captured per call, so each observer skips its own initial delivery.
    observe(owner) {
        if (first) {
            first = false
        } else {
            block(it)
        }
    }
}

/** A MediatorLiveData that repeats every value of this LiveData while it is observed. */
fun <T> LiveData<T>.toMediator(): MediatorLiveData<T> {
    val source = this
    return MediatorLiveData<T>().apply {
        addSource(source) { value = it }
    }
}

/** Posts null from any thread, clearing the current value. */
fun <T> MutableLiveData<T?>.postEmpty() {
    // Several posts made before the main thread runs keep only the last.
    postValue(null)
}

/** The error of a failed resource; a successful or loading one gives null. */
fun Resource<*>.errorOrNull(): Any? = if (status == Status.ERROR) (error ?: message) else null

/**
 * The latest values of the three sources as a Triple, emitted whenever any of them changes, once
 * every source has emitted at least once.
 */
@Suppress("UNCHECKED_CAST")
fun <A, B, C> combineLatest(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>): LiveData<Triple<A, B, C>> =
    MediatorLiveData<Triple<A, B, C>>().apply {
        // Checks isInitialized, not null, so a source set to null still counts as having emitted.
        val update = {
            if (first.isInitialized && second.isInitialized && third.isInitialized) {
                // After first and second emit, nothing is sent; third's first value then sends all
                // three, and any later change sends the triple again.
                value = Triple(first.value as A, second.value as B, third.value as C)
            }
        }
        // addSource delivers a source's current value once the mediator is active, so a source
        // already holding a value counts at once.
        addSource(first) { update() }
        addSource(second) { update() }
        addSource(third) { update() }
    }
