/*
 * Combines two or three LiveData into one LiveData of tuples through a MediatorLiveData. Whenever
 * one source emits, the current values of the others are read into the tuple.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of both sources as a pair, emitted whenever either changes; a source that has
 * not emitted yet gives null.
 */
fun <A, B> pairLatest(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> =
    MediatorLiveData<Pair<A?, B?>>().apply {
        // If first emits 1 while second holds nothing, the result is (1, null); a later emit of 2
        // from second gives (1, 2).
        addSource(first) { value = Pair(it, second.value) }
        addSource(second) { value = Pair(first.value, it) }
    }

/**
 * The latest values of the three sources as a triple, emitted whenever any of them changes; a
 * source that has not emitted yet gives null.
 */
fun <A, B, C> tripleLatest(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>): LiveData<Triple<A?, B?, C?>> =
    MediatorLiveData<Triple<A?, B?, C?>>().apply {
        // The sources are observed only while the mediator is active, so a result that nobody
        // observes never updates.
        addSource(first) { value = Triple(it, second.value, third.value) }
        addSource(second) { value = Triple(first.value, it, third.value) }
        addSource(third) { value = Triple(first.value, second.value, it) }
    }
