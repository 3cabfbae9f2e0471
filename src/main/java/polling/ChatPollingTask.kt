package polling

import app.concurrent.WorkerThread
import com.garnoro.close.ui.chat.ChatFragment

/**
 * The chat screen's poller: a WorkerThread of type 3, which asks the fragment's view model for new
 * messages every 100 ms until the thread is interrupted.
 */
@Suppress("FunctionName")
fun ChatPollingTask(fragment: ChatFragment): Thread = WorkerThread(fragment, 3)
