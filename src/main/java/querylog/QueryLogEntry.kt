/*
 * Lets code written against SupportSQLiteProgram bind arguments to a framework SQLiteQuery; each
 * bind, clear and close call passes straight through to it.
 */
package querylog

import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram

/** A framework query whose arguments are bound through the support program interface. */
class QueryLogEntry(private val query: SQLiteQuery) : SupportSQLiteProgram {
    /**
     * Indexes start at 1, as in SQLite's own argument binding.
     */
    override fun bindNull(index: Int) = query.bindNull(index)

    override fun bindLong(index: Int, value: Long) = query.bindLong(index, value)

    override fun bindDouble(index: Int, value: Double) = query.bindDouble(index, value)

    override fun bindString(index: Int, value: String) = query.bindString(index, value)

    override fun bindBlob(index: Int, value: ByteArray) = query.bindBlob(index, value)

    override fun clearBindings() = query.clearBindings()

    override fun close() = query.close()
}
