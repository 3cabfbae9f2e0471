/*
 * A one-letter setter for MutableLiveData.
 */
package app.profile

import androidx.lifecycle.MutableLiveData

/**
 * Sets the value on the main thread (the shrunk name of MutableLiveData.setValue).
 */
fun <T> MutableLiveData<T>.l(value: T) {
    // Assigning value calls setValue, which throws off the main thread.
    this.value = value
}
