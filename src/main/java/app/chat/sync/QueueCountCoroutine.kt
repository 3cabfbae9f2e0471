/*
 * Reads the queue item count on the caller's dispatcher and passes it to onResult on the main
 * thread.
 */
package app.chat.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queueCountCoroutine(repository: QueueRepository, onResult: (Any?) -> Any?) {
    val count = repository.queueItemDao.getCount()
    withContext(Dispatchers.Main) {
        onResult(count)
    }
}
