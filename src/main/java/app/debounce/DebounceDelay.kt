/*
 * After waiting delayMs, copies the current value of source into liveData; cancelling the
 * coroutine during the delay skips the copy.
 */
package app.debounce

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay

class DebounceDelay(
    private val delayMs: Long,
    private val liveData: MutableLiveData<Any?>,
    private val source: LiveData<Any?>
) {
    suspend fun run() {
        delay(delayMs)
        liveData.value = source.value
    }
}
