package app.data.dao;

import converters.EventConverters;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import app.persistence.MultiEntityInserter;
import app.persistence.DeleteQuery;

public final class RaceDaoImpl implements LiveUpdateDao {
    public static final com.google.android.gms.measurement.internal.x_2 Companion = new com.google.android.gms.measurement.internal.x_2(21, 0);
    /** The same token (id 21) in the form DaoProvider reads. */
    public static final kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2 TABLE_TOKEN = new kotlin.reflect.jvm.internal.impl.load.kotlin.k0_2(21, 0);
    public final kotlin.Lazy __converters$delegate;
    /** The converters under the name the insert adapters use. */
    public final kotlin.Lazy converters = kotlin.LazyKt.lazy(() -> RaceDaoImpl.this.__converters$delegate.getValue());
    public final androidx.room.RoomDatabase __db;
    public final MultiEntityInserter __insertionAdapterOfRace;
    public final DeleteQuery __updateAdapterOfRace;
    public final DeleteQuery __deleteAdapterOfRace;
    /** The clear-all statement under the name BackgroundTask reads. */
    public final DeleteQuery __updateAdapterOfRaceEntity;
    /** The database under the name the read tasks (DaoTask) use. */
    public final androidx.room.RoomDatabase database;

    /** The live passing insert adapter under the name DaoTask reads. */
    public final MultiEntityInserter insertAdapter;

    public RaceDaoImpl(EventDatabase_Impl database) {
        // The number passed to the provider and to each adapter chooses which query or converter
        // it builds. Changing it changes which SQL these fields run.
        DaoProvider provider = new DaoProvider(database, 11);
        __converters$delegate = kotlin.LazyKt.lazy(provider);
        __db = database;
        this.database = database;
        __insertionAdapterOfRace = new MultiEntityInserter(database, this, 20);
        insertAdapter = __insertionAdapterOfRace;
        // UpdateRaceCallable binds the name and id to this shared statement and returns it through
        // c() when done.
        __updateAdapterOfRace = new DeleteQuery(database, 14);
        __deleteAdapterOfRace = new DeleteQuery(database, 15);
        __updateAdapterOfRaceEntity = __deleteAdapterOfRace;
    }

    public static final EventConverters get__converters(RaceDaoImpl raceDaoImpl) {
        return (EventConverters) raceDaoImpl.__converters$delegate.getValue();
    }

    /**
     * Type converter classes the database must register for this DAO.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.<Class<?>>singletonList(EventConverters.class);
    }

    /**
     * Stores the passing, replacing the row with the same key.
     */
    public final Object insert(final nu.veldezo.event_core.data.model.LivePassing livePassing, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, () -> {
            this.__db.beginTransaction();
            try {
                this.__insertionAdapterOfRace.insert(livePassing);
                this.__db.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.__db.endTransaction();
            }
        }, continuation);
    }

    /**
     * Stores every passing in one transaction, replacing rows with the same keys.
     */
    public final Object insert(final java.util.List<nu.veldezo.event_core.data.model.LivePassing> livePassings, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, () -> {
            this.__db.beginTransaction();
            try {
                this.__insertionAdapterOfRace.insert(livePassings);
                this.__db.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.__db.endTransaction();
            }
        }, continuation);
    }

    /**
     * Deletes the passings of one chip in one race.
     */
    public final Object delete(final String chipCode, final long raceId, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, () -> {
            androidx.sqlite.db.SupportSQLiteStatement statement = this.__updateAdapterOfRace.acquire();
            try {
                statement.bindString(1, chipCode);
                statement.bindLong(2, raceId);
                this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    this.__db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    this.__db.endTransaction();
                }
            } finally {
                this.__updateAdapterOfRace.release(statement);
            }
        }, continuation);
    }

    /**
     * Deletes every stored passing.
     */
    public final Object clear(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.__db, true, () -> {
            androidx.sqlite.db.SupportSQLiteStatement statement = this.__deleteAdapterOfRace.acquire();
            try {
                this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    this.__db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    this.__db.endTransaction();
                }
            } finally {
                this.__deleteAdapterOfRace.release(statement);
            }
        }, continuation);
    }

    /** The converters under the name the insert adapters use. */
    public static final EventConverters getConverters(RaceDaoImpl raceDaoImpl) {
        return get__converters(raceDaoImpl);
    }

    /**
     * LiveData over the stored passings of race [raceId]; it queries again whenever the
     * live_passing table changes.
     */
    public final androidx.lifecycle.LiveData<java.util.List<nu.veldezo.event_core.data.model.LivePassing>> getByRace(final long raceId) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM live_passing WHERE race_id = ?", 1);
        query.bindLong(1, raceId);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"live_passing"}, false, new androidx.camera.core.impl.utils.executor.DaoTask(this, query, 21));
    }
}
