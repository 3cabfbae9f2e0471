/*
 * Hands a Callable to Room's CoroutinesRoom.execute with its transaction flag set. @JvmStatic lets
 * Java DAO code call runInTransaction as a static method.
 */
package app.data.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * Runs DAO work in one database transaction off the main thread, suspending until it is done;
 * a failure rolls the whole transaction back.
 */
object TransactionRunner {

    @JvmStatic
    suspend fun <T> runInTransaction(database: RoomDatabase, work: Callable<T>): T =
        CoroutinesRoom.execute(database, true, work)
}
