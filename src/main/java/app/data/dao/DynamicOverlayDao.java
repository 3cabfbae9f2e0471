/*
 * Room data access for the event table. It reads one event by id, either once in a coroutine or as
 * LiveData that reruns when the table changes. It writes events inside explicit transactions
 * through a shared insertion adapter. The constructor wires every adapter and statement to the
 * same database, and other classes in this package use the public fields: WriteByIdCallable runs
 * deleteStatement, and EventInsertCallable uses insertAdapter and upsertAdapter. typeToString and
 * stringToType convert DynamicOverlayType to and from its stored text, and getGson hands out the
 * lazily built converters.
 */
package app.data.dao;

import androidx.room.EntityUpsertionAdapter;

import kotlin.NoWhenBranchMatchedException;

import checks.RuntimeChecks;
import kotlin.Lazy;
import kotlin.LazyKt;
import converters.EventConverters;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.DynamicOverlayType;
import androidx.room.RoomDatabase;
import app.persistence.DeleteQuery;

public final class DynamicOverlayDao implements DynamicOverlayQueries {
    public static final com.google.android.gms.measurement.internal.x_2 Companion = new com.google.android.gms.measurement.internal.x_2(19, 0);
    /**
     * Built from a DaoProvider on the first getValue call; getGson casts its value to
     * EventConverters.
     */
    public final Lazy gsonLazy;
    public final Lazy listGsonLazy;
    public final RoomDatabase database;
    /**
     * Shared by save, insert, saveAll and EventInsertCallable kind 0.
     */
    public final EventInsertionAdapter insertAdapter;
    public final DeleteQuery deleteStatement;
    public final EntityUpsertionAdapter upsertAdapter;

    public DynamicOverlayDao(final EventDatabase_Impl database) {
        DaoProvider daoProvider = new DaoProvider(database, 3);
        this.gsonLazy = LazyKt.lazy(daoProvider);
        DaoProvider daoProvider2 = new DaoProvider(database, 4);
        this.listGsonLazy = LazyKt.lazy(daoProvider2);
        this.database = database;
        this.insertAdapter = new EventInsertionAdapter(database, this, 0);
        new EventUpdateAdapter(database, this, 0);
        int i = 7;
        // WriteByIdCallable kind 0 binds a row id to parameter 1 of this statement and runs it in
        // its own transaction.
        this.deleteStatement = new DeleteQuery(database, i);
        new DeleteQuery(database, 8);
        // Room's upsert first tries the insertion adapter and falls back to the update adapter
        // when the insert hits a unique constraint conflict. EventInsertCallable uses it for every
        // kind other than 0.
        this.upsertAdapter = new EntityUpsertionAdapter(new EventInsertionAdapter(database, this, 1), new EventUpdateAdapter(database, this, 1));
    }

    public static final String typeToString(final DynamicOverlayDao dynamicOverlayDao, final DynamicOverlayType dynamicOverlayType) {
        // Dereferences the dao, so a null dao fails here with NullPointerException.
        dynamicOverlayDao.getClass();
        String str = null;
        // Each constant maps to its own name, so JUICHMOMENT gives "JUICHMOMENT"; a constant not
        // handled here throws NoWhenBranchMatchedException.
        switch (dynamicOverlayType) {
            case TRACX:
                str = "TRACX";
                break;
            case JUICHMOMENT:
                str = "JUICHMOMENT";
                break;
            default:
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public static final DynamicOverlayType stringToType(final DynamicOverlayDao dynamicOverlayDao, final String str) {
        dynamicOverlayDao.getClass();
        DynamicOverlayType dynamicOverlayType;
        // Only the two names typeToString writes are accepted; any other text throws
        // IllegalArgumentException that carries the value.
        if (RuntimeChecks.areEqual(str, "TRACX")) {
            dynamicOverlayType = DynamicOverlayType.TRACX;
        } else {
            if (!RuntimeChecks.areEqual(str, "JUICHMOMENT")) {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
            }
            dynamicOverlayType = DynamicOverlayType.JUICHMOMENT;
        }
        return dynamicOverlayType;
    }

    public static final EventConverters getGson(final DynamicOverlayDao dynamicOverlayDao) {
        return (EventConverters)dynamicOverlayDao.gsonLazy.getValue();
    }

    /**
     * Type converter classes the database must register for this DAO.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Arrays.<Class<?>>asList(converters.EventConverters.class, app.gender.GenderJsonAdapter.class);
    }

    /**
     * LiveData over one event; null while it is not stored.
     */
    public final androidx.lifecycle.LiveData<nu.veldezo.event_core.data.model.Event> getEventObs(final long id) {
        // The query declares one argument and SQLite parameters are 1-based, so the id goes to
        // index 1.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM event WHERE id = ?", 1);
        query.bindLong(1, id);
        // Passing the "event" table makes Room rerun the loader whenever a write invalidates that
        // table; false runs the query outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"event"}, false, new EventLoader(this, query, 0));
    }

    /**
     * Reads one event, or null when it is not stored.
     */
    public final Object getEvent(final long id, final kotlin.coroutines.Continuation<? super nu.veldezo.event_core.data.model.Event> continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM event WHERE id = ?", 1);
        query.bindLong(1, id);
        // Runs the query off the calling thread and suspends until EventLoader returns; the
        // cancellation signal lets a cancelled coroutine abort the query.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new android.os.CancellationSignal(), new EventLoader(this, query, 1), continuation);
    }

    /**
     * Stores the event, replacing the row with the same id.
     */
    public final Object save(final nu.veldezo.event_core.data.model.Event event, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            // setTransactionSuccessful must come before endTransaction, or the insert is rolled
            // back.
            this.database.beginTransaction();
            try {
                this.insertAdapter.insert(event);
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                // Also reached when insert throws, so the transaction ends without the success
                // mark and the row is not kept.
                this.database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Stores the event, replacing the row with the same id.
     */
    public final Object insert(final nu.veldezo.event_core.data.model.Event event, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                // Same steps as save.
                this.insertAdapter.insert(event);
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Stores every event in one transaction, replacing rows with the same ids.
     */
    public final Object saveAll(final java.util.List<nu.veldezo.event_core.data.model.Event> events, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                // The whole list shares one transaction, so a failure on any event rolls back the
                // events already written.
                this.insertAdapter.insert(events);
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }
}
