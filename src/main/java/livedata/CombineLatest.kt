/*
 * Builds MediatorLiveData objects that join LiveData sources. Each source callback reads the
 * current values of the other sources. Output only flows while the mediator itself is observed.
 * The extension functions just pass their arguments on to the two-source version.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of both sources as a pair, emitted whenever either one changes. A source that
 * has not emitted yet contributes null.
 */
fun <A, B> combineLatest(first: LiveData<A>, second: LiveData<B>): LiveData<Pair<A?, B?>> =
    MediatorLiveData<Pair<A?, B?>>().apply {
        // Example: first emits 1 while second holds "a", giving (1, "a"); second then emits "b",
        // giving (1, "b").
        addSource(first) { value = Pair(it, second.value) }
        addSource(second) { value = Pair(first.value, it) }
    }

/** This source combined with [other], as with [combineLatest]. */
fun <A, B> LiveData<A>.combine(other: LiveData<B>): LiveData<Pair<A?, B?>> = combineLatest(this, other)

/** This source combined with [other], as with [combineLatest]. */
@JvmName("combineLatestWith")
fun <A, B> LiveData<A>.combineLatest(other: LiveData<B>): LiveData<Pair<A?, B?>> = combineLatest(this, other)

/**
 * The latest values of the four sources, in order, emitted whenever any of them changes. A source
 * that has not emitted yet contributes null.
 */
fun <A, B, C, D> combineLatest(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>, fourth: LiveData<D>): LiveData<List<Any?>> =
    MediatorLiveData<List<Any?>>().apply {
        // One shared update reads all four current values in order, whichever source fired.
        val update = { value = listOf(first.value, second.value, third.value, fourth.value) }
        addSource(first) { update() }
        addSource(second) { update() }
        addSource(third) { update() }
        addSource(fourth) { update() }
    }
