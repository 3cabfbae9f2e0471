/*
 * Appends by building a new list, so observers see a changed value.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Appends items to the held list (an empty one when none is held) and sets the new list.
 */
fun <T> MutableLiveData<List<T>>.addAll(items: List<T>) {
    value = value.orEmpty() + items
}
