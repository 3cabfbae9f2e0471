package app.chat.sync

import functions.NoArgFunction
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears queue entries using a cutoff one minute in the past, then runs [onDone]
 * on the main dispatcher.
 */
class PruneStaleChatCoroutine(private val owner: QueueSyncWorker, private val onDone: NoArgFunction?) {
    suspend fun run() {
        val calendar = Calendar.getInstance()
        // Cutoff is the current time minus one minute; for example, at 12:05 the clear call
        // receives 12:04.
        calendar.add(Calendar.MINUTE, -1)
        owner.queueItemDao.clear(calendar.time)
        // Callback runs after the clear finishes, on the main thread; a null callback is skipped.
        withContext(Dispatchers.Main) { onDone?.invoke() }
    }
}

/**
 * Clears the queue entries older than one minute, then runs [onDone] on the main thread (see
 * [PruneStaleChatCoroutine]).
 */
suspend fun QueueSyncWorker.pruneStaleChat(onDone: NoArgFunction?) =
    PruneStaleChatCoroutine(this, onDone).run()
