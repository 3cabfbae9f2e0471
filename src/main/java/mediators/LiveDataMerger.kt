package mediators

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Joins LiveData sources into one.
 */
object LiveDataMerger {

    /**
     * Both sources' latest values as a pair, emitted whenever either changes once both have a
     * value.
     */
    fun <A : Any, B : Any> merge(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A, B>> =
        MediatorLiveData<Pair<A, B>>().apply {
            val update = {
                val a = first.value
                val b = second.value
                if (a != null && b != null) {
                    value = Pair(a, b)
                }
            }
            addSource(first) { update() }
            addSource(second) { update() }
        }
}
