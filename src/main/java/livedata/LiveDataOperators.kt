/*
 * Adds LiveData operators built on combineLatest and the lifecycle map extension, plus a merge
 * that forwards values from any number of sources.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map

/**
 * This LiveData's latest value paired with the other's, emitted whenever either changes. A
 * source that has not emitted yet contributes null.
 */
fun <A, B> LiveData<A>.combineLiveData(other: LiveData<B>): LiveData<Pair<A?, B?>> =
    combineLatest(this, other)

/** Each value of the source passed through transform. */
fun <X, Y> mapLiveData(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)

/** Each value of this LiveData passed through mapper. */
fun <X, Y> LiveData<X>.transform(mapper: (X) -> Y): LiveData<Y> = map(mapper)

/** One stream carrying every value of every source, as each source emits it. */
fun <T> merge(vararg sources: LiveData<out T>): LiveData<T> {
    val result = MediatorLiveData<T>()
    for (source in sources) {
        // Each source writes straight to the result, so the result holds whichever source emitted
        // last; with no sources it never emits.
        result.addSource(source) { result.value = it }
    }
    return result
}
