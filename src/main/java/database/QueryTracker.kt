/*
 * record passes each entry to supportQuery.bindTo, so every entry gets the same arguments bound.
 */
package database

import androidx.sqlite.db.SupportSQLiteQuery
import querylog.QueryLogEntry

/** Binds the arguments of supportQuery to each framework query built for it. */
class QueryTracker(private val supportQuery: SupportSQLiteQuery) {
    fun record(entry: QueryLogEntry) = supportQuery.bindTo(entry)
}
