package app.chat.sync

/**
 * The queue repository under the name the queue coroutines use: [QueueSyncWorker], which owns the
 * queue item DAO.
 */
typealias QueueRepository = QueueSyncWorker
