/*
 * Bridges LiveData and flows with small suspend steps and helper types. q_2, r_2 and s_2 run on
 * the main thread around a flow producer: register an observer forever, push the value already
 * held, then unregister it. w0_2 is the MediatorLiveData a liveData block writes to, mirroring at
 * most one source, and u_2 collects a flow into it by switching to the main thread for each value.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** The live data a flow producer ([t_2]) reads from. */
typealias t0_2<T> = LiveData<T>

/** Registers [observer] on [liveData] for as long as it stays registered (main thread). */
class q_2(val liveData: LiveData<Any?>, val observer: Observer<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // observeForever ignores lifecycles, so the observer stays registered until s_2 removes
        // it.
        liveData.observeForever(observer)
    }
}

/** Hands the value [liveData] already holds to [observer], so the producer starts with it. */
class r_2(val liveData: LiveData<Any?>, val observer: Observer<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isInitialized stays false until a value is set, so a LiveData that never got one sends
        // nothing rather than a null.
        if (liveData.isInitialized) {
            observer.onChanged(liveData.value)
        }
    }
}

/** Unregisters [observer] from [liveData] (main thread). */
class s_2(val liveData: LiveData<Any?>, val observer: Observer<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveData.removeObserver(observer)
    }
}

/** The live data a liveData block feeds: its values and at most one source it mirrors. */
class w0_2<T> : MediatorLiveData<T>() {
    private var source: LiveData<T>? = null

    /** Mirrors [liveData] until [n] is called or another source replaces it. */
    fun m(liveData: LiveData<T>) {
        // Removes the old source first: addSource rejects a source already added with another
        // observer, so mirroring the same LiveData again would fail without this.
        n()
        source = liveData
        addSource(liveData) { setValue(it) }
    }

    /** Stops mirroring the current source, if any. */
    fun n() {
        source?.let { removeSource(it) }
        source = null
    }

    /** Sets [value] on the main thread. */
    fun l(value: T) {
        setValue(value)
    }
}

/** The scope of a liveData block: [a] is the live data its emitted values go to. */
class v0_2<T>(@JvmField val a: w0_2<T>)

/** Emits each collected value into [scope] on the main thread, replacing any mirrored source. */
class u_2(val scope: v0_2<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Main.immediate skips the re-post when the collector already runs on the main thread;
        // emit suspends until the step is done.
        withContext(Dispatchers.Main.immediate) { u0_2(scope, value).invoke(this) }
    }
}
