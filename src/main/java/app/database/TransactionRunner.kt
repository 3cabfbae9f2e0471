package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/** Runs database work inside a transaction of Room's own coroutine dispatcher. */
object TransactionRunner {

    /** Runs [block] in a transaction of [database] and returns its result. */
    @JvmStatic
    suspend fun <R> execute(database: RoomDatabase, block: Callable<R>): R =
        CoroutinesRoom.execute(database, true, block)
}
