package livedata

import androidx.lifecycle.LiveData

/** Combines LiveData sources into one. */
object LiveDataCombiner {

    /** The latest values of both sources as a pair, as with [combineLatest]. */
    fun <A, B> combine(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> = combineLatest(first, second)
}
