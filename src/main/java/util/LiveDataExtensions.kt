package util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.telemetry.ViewVisibility
import kotlinx.coroutines.CoroutineScope

/** Sets Unit as the new value, so observers of a request stream run once more. */
fun MutableLiveData<in Unit>.trigger() {
    value = Unit
}

/** Posts Unit from any thread; observers run on the main thread. */
fun MutableLiveData<in Unit>.postEvent() {
    postValue(Unit)
}

/** A LiveData that passes on this LiveData's value once it has been unchanged for millis. */
fun <T> LiveData<T>.debounce(scope: CoroutineScope, millis: Long): LiveData<T> =
    ViewVisibility.debounce(this, scope, millis)

/** A MediatorLiveData that repeats every value of this LiveData while it is observed. */
fun <T> LiveData<T>.asMediatorLiveData(): MediatorLiveData<T> {
    val source = this
    return MediatorLiveData<T>().apply {
        addSource(source) { value = it }
    }
}

/**
 * A read-only LiveData repeating this one's values for one-shot request streams: each value
 * reaches an observer once, so a view created again later (back from the screen a request opened)
 * does not receive the old request.
 */
fun <T> LiveData<T>.toEventLiveData(): LiveData<T> = object : MediatorLiveData<T>() {
    private var pending = false

    init {
        addSource(this@toEventLiveData) {
            pending = true
            value = it
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
