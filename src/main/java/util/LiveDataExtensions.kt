/*
 * Helpers for request streams and LiveData wrapping; trigger needs the main thread, while
 * postEvent works from any thread.
 */
package util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.telemetry.ViewVisibility
import events.EventLiveData
import kotlinx.coroutines.CoroutineScope

/** Sets Unit as the new value, so observers of a request stream run once more. */
fun MutableLiveData<in Unit>.trigger() {
    // setValue may be called only on the main thread and throws elsewhere.
    value = Unit
}

/** Sets true on a one-shot flag stream, whose observers take a Boolean. */
fun sportid.observers.BooleanLiveData.trigger() {
    // Follows the same main-thread rule as the Unit trigger.
    value = true
}

/** Posts Unit from any thread; observers run on the main thread. */
fun MutableLiveData<in Unit>.postEvent() {
    // Several posts made before the main thread runs collapse into the last one.
    postValue(Unit)
}

/** A LiveData that passes on this LiveData's value once it has been unchanged for millis. */
fun <T> LiveData<T>.debounce(scope: CoroutineScope, millis: Long): LiveData<T> =
    ViewVisibility.debounce(this, scope, millis)

/** A MediatorLiveData that repeats every value of this LiveData while it is observed. */
fun <T> LiveData<T>.asMediatorLiveData(): MediatorLiveData<T> {
    val source = this
    return MediatorLiveData<T>().apply {
        // The source is observed only while the mediator has active observers, so an unobserved
        // mediator forwards nothing.
        addSource(source) { value = it }
    }
}

/**
 * A read-only LiveData repeating this one's values for one-shot request streams: an EventLiveData,
 * so each value reaches an observer once and a view created again later (back from the screen a
 * request opened) does not receive the old request.
 */
fun <T> LiveData<T>.toEventLiveData(): LiveData<T> = EventLiveData<T>().also { events -> observeForever { events.value = it } }
