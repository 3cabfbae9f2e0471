/*
 * Resets a list LiveData by assigning a new empty list through value.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Replaces the held list with an empty one, so observers receive an empty list rather than null.
 */
fun <T> MutableLiveData<List<T>>.clear() {
    value = emptyList()
}
