/*
 * Passing true to CoroutinesRoom.execute makes Room run the callable in a transaction, which is
 * rolled back when the task throws.
 */
package executor

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * Runs database work inside a transaction of its database, on Room's transaction executor, and
 * suspends until it is done.
 */
object TransactionRunner {
    @JvmStatic
    suspend fun <R> execute(database: RoomDatabase, task: Callable<R>): R =
        CoroutinesRoom.execute(database, true, task)
}
