package u3

import android.os.CancellationSignal
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Callable

/**
 * Static helpers the app calls under this name: Room queries and transactions, schema reading
 * and the navigation controller of a fragment.
 */
object m_2 {

    /** Runs [callable] on the query executor of [db]; cancelling the caller cancels [signal]. */
    @JvmStatic
    suspend fun <R> j(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    /** Runs [callable] inside a transaction of [db] on its transaction executor. */
    @JvmStatic
    suspend fun <R> k(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    /** The navigation controller that hosts [fragment]. */
    @JvmStatic
    fun l(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The schema of [tableName] as it is stored in [db]. */
    @JvmStatic
    fun t(db: SupportSQLiteDatabase, tableName: String): TableInfo = TableInfo.read(db, tableName)
}
