/*
 * Stores NotificationsCache rows through Room, with a lazily built EventConverters, one insert
 * adapter and one delete statement. The constructor builds the converter lazy first, then the
 * adapters. Each adapter also gets a second field name that refers to the same object. save
 * inserts inside an explicit transaction within a write-mode CoroutinesRoom.execute call.
 */
package app.data.dao;

import converters.EventConverters;
import kotlin.LazyKt;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;

public final class SettingsDaoImpl implements SettingsDao {
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 LAZY_CONVERTERS_TYPE;
    public final androidx.room.RoomDatabase database;

    public final kotlin.Lazy converters$delegate;

    /** The converters under the name the insert adapters use. */
    public final kotlin.Lazy converters = kotlin.LazyKt.lazy(() -> SettingsDaoImpl.this.converters$delegate.getValue());
    public final app.persistence.MultiEntityInserter eventInsertionAdapter;

    public final app.persistence.DeleteQuery eventDeleteAdapter;
    /** The clear-all statement under the name BackgroundTask reads. */
    public final app.persistence.DeleteQuery __deletionAdapterOfSettings;

    static {
        LAZY_CONVERTERS_TYPE = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(22, 0);
    }

    /** The insert adapter under the name DaoTask reads. */
    public final app.persistence.MultiEntityInserter insertAdapter;

    public SettingsDaoImpl(EventDatabase_Impl database) {
        // Built by a DaoProvider over the database on first getValue(). The converters lazy reads
        // through it, so both resolve to one instance.
        this.converters$delegate = LazyKt.lazy(new DaoProvider(database, 12));
        this.database = database;
        this.eventInsertionAdapter = new app.persistence.MultiEntityInserter(database, this, 21);
        // This is an alias, so both names share one prepared insert.
        this.insertAdapter = this.eventInsertionAdapter;
        this.eventDeleteAdapter = new app.persistence.DeleteQuery(database, 16);
        // This is also an alias of eventDeleteAdapter, not a second statement.
        this.__deletionAdapterOfSettings = this.eventDeleteAdapter;
    }

    /**
     * Type converter classes the database must register for this DAO.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.<Class<?>>singletonList(EventConverters.class);
    }

    /**
     * Stores the notifications of one event, replacing its previous row.
     */
    public final Object save(final app.event.list.NotificationsCache cache, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Passing true marks this as a write run in a transaction. The inner begin and end pair
        // nests inside it.
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                this.eventInsertionAdapter.insert(cache);
                // This call is reached only after insert returns. If the insert throws,
                // endTransaction rolls the row back and the exception reaches the caller's
                // coroutine.
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }
}
