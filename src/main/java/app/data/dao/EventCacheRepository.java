/*
 * Room access to the cached ranking pages. insertRankings writes a RankingsCache row through a
 * Callable on Room's coroutine executor, and deleteAll empties the cache with one shared
 * statement. The MultiTableInsertAdapter uses selector 0, and its bind step casts the owning DAO
 * back to this class to read gsonLazy and serialize the rankings. The delete statement is also
 * exposed under a second field name for BackgroundTask.
 */
package app.data.dao;

import kotlin.Lazy;
import kotlin.LazyKt;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import androidx.room.RoomDatabase;
import app.persistence.DeleteQuery;

public final class EventCacheRepository implements OverlayTypeMarker {
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 VERSION_INFO = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(25, 0);
    public final Lazy gsonLazy;
    public final RoomDatabase database;
    /**
     * Selector 0 makes it write `rankings_cache` with INSERT OR REPLACE, so a row with a
     * conflicting key is overwritten.
     */
    public final MultiTableInsertAdapter insertAdapter;
    public final DeleteQuery deleteStatement;
    /** The clear-all statement under the name BackgroundTask reads. */
    public final DeleteQuery __deletionAdapterOfMarathonpackageCacheCachedEvent;

    public EventCacheRepository(EventDatabase_Impl eventDatabase_Impl) {
        DaoProvider daoProvider = new DaoProvider(eventDatabase_Impl, 23);
        this.gsonLazy = LazyKt.lazy(daoProvider);
        this.database = eventDatabase_Impl;
        this.insertAdapter = new MultiTableInsertAdapter(eventDatabase_Impl, this, 0);
        this.deleteStatement = new DeleteQuery(eventDatabase_Impl, 27);
        // Both fields point to one DeleteQuery instance, so acquiring through either one shares
        // its cached statement.
        this.__deletionAdapterOfMarathonpackageCacheCachedEvent = this.deleteStatement;
    }

    /**
     * Type converter classes the database must register for this DAO.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.<Class<?>>singletonList(converters.EventConverters.class);
    }

    /**
     * Stores the rankings cache, replacing the row with the same key.
     */
    public final Object insertRankings(final app.event.list.RankingsCache cache, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityCallable(this, 12, cache), continuation);
    }

    /**
     * Deletes every cached ranking page.
     */
    public final Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            // The statement is acquired before the transaction and released in the outer finally,
            // so it goes back even when beginTransaction or the delete fails.
            androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteStatement.acquire();
            try {
                this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    this.database.endTransaction();
                }
            } finally {
                this.deleteStatement.release(statement);
            }
        }, continuation);
    }
}
