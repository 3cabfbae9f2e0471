package app.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

/**
 * Emits a value only when it differs from the previous one.
 */
fun <T> LiveData<T>.distinctValues(): LiveData<T> = distinctUntilChanged()

/**
 * Maps every value of this LiveData with [transform].
 */
fun <T, R> LiveData<T>.mapValues(transform: (T) -> R): LiveData<R> = map(transform)
