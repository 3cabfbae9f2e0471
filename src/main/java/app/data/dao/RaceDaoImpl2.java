/*
 * Reads and writes rows of the race table through Room, coroutines and Flow. The one-shot reads
 * getRace and findRace, and the writes save and deleteAll, go through CoroutinesRoom.execute.
 * getRaceFlow and getAllRacesFlow return flows that re-run their query whenever the race table
 * changes. Rows are mapped by RaceQueryCallable, built with variant 0 or 3 for single-race queries
 * and 1 for the list. The static lookup helpers turn stored text back into PassingTriggerType,
 * RaceStartType and Sport values, and throw on text they do not know.
 */
package app.data.dao;

import converters.EventConverters;
import kotlin.LazyKt;
import android.os.CancellationSignal;

import java.util.TreeMap;

import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.PassingTriggerType;
import nu.veldezo.event_core.data.model.RaceStartType;
import nu.veldezo.event_core.data.model.Sport;

public final class RaceDaoImpl2 implements RaceCache {
    public static final support.DaoCompanion LAZY_CONVERTERS_TYPE;
    public final androidx.room.RoomDatabase database;

    /**
     * Built by a DaoProvider over the database on first use. convertersOf and the converters lazy
     * both read it, so they share one instance.
     */
    public final kotlin.Lazy converters$delegate;

    /** The converters under the name the insert adapters use. */
    public final kotlin.Lazy converters = kotlin.LazyKt.lazy(() -> RaceDaoImpl2.this.converters$delegate.getValue());
    public final app.persistence.MultiEntityInserter eventInsertionAdapter;

    public final app.persistence.EntityUpdateAdapter raceUpdateAdapter;

    public final app.persistence.DeleteQuery raceDeleteAdapter;
    /** The clear-all statement under the name BackgroundTask reads. */
    public final app.persistence.DeleteQuery __deletionAdapterOfRaceEntity;

    static {
        LAZY_CONVERTERS_TYPE = new support.DaoCompanion(24, 0);
    }

    public RaceDaoImpl2(EventDatabase_Impl database) {
        this.converters$delegate = LazyKt.lazy(new DaoProvider(database, 21));
        this.database = database;
        this.eventInsertionAdapter = new app.persistence.MultiEntityInserter(database, this, 28);
        this.raceUpdateAdapter = new app.persistence.EntityUpdateAdapter(database, this, 11);
        this.raceDeleteAdapter = new app.persistence.DeleteQuery(database, 24);
        // An alias of raceDeleteAdapter, so deleteAll and any reader of this name use the same
        // statement.
        this.__deletionAdapterOfRaceEntity = this.raceDeleteAdapter;
    }

    /**
     * Switches on hashCode first and then confirms with equals, so another string with a colliding
     * hash still falls through to the exception. The match is case-sensitive: "MIXED" gives MIXED,
     * while "mixed" throws. A null value throws NullPointerException from hashCode.
     */
    public static final PassingTriggerType passingTriggerTypeOf(RaceDaoImpl2 raceDaoImpl2, String value) {
        raceDaoImpl2.getClass();
        switch (value.hashCode()) {
            case -1294023615:
                if (value.equals("TIMELINE")) {
                    return PassingTriggerType.TIMELINE;
                }
                break;
            case 73372635:
                if (value.equals("MIXED")) {
                    return PassingTriggerType.MIXED;
                }
                break;
            case 1071086581:
                if (value.equals("DISTANCE")) {
                    return PassingTriggerType.DISTANCE;
                }
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    /**
     * Only the exact texts GUNTIME and CHIPTIME are accepted. Any other text throws
     * IllegalArgumentException with the value appended to the message.
     */
    public static final RaceStartType raceStartTypeOf(RaceDaoImpl2 raceDaoImpl2, String value) {
        raceDaoImpl2.getClass();
        if (runtime.Checks.areEqual(value, "GUNTIME")) {
            return RaceStartType.GUNTIME;
        }
        if (runtime.Checks.areEqual(value, "CHIPTIME")) {
            return RaceStartType.CHIPTIME;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    /**
     * A string switch, so null throws NullPointerException. A name not listed, including one in
     * different case such as "running", throws IllegalArgumentException.
     */
    public static final Sport sportOf(RaceDaoImpl2 raceDaoImpl2, String value) {
        raceDaoImpl2.getClass();
        switch (value) {
            case "RUNNING":
                return Sport.RUNNING;
            case "ICE_SKATING":
                return Sport.ICE_SKATING;
            case "UNKNOWN":
                return Sport.UNKNOWN;
            case "SWIMMING":
                return Sport.SWIMMING;
            case "BIATHLON":
                return Sport.BIATHLON;
            case "OBSTACLE_RUN":
                return Sport.OBSTACLE_RUN;
            case "MULTISPORT":
                return Sport.MULTISPORT;
            case "WALKING":
                return Sport.WALKING;
            case "INLINE_SKATING":
                return Sport.INLINE_SKATING;
            case "CYCLING":
                return Sport.CYCLING;
            case "TRIATHLON":
                return Sport.TRIATHLON;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(value));
    }

    public static final EventConverters convertersOf(RaceDaoImpl2 raceDaoImpl2) {
        return (EventConverters) raceDaoImpl2.converters$delegate.getValue();
    }

    public final Object getRace(long id, kotlin.coroutines.Continuation $completion) {
        TreeMap treeMap = androidx.room.RoomSQLiteQuery.queryPool;
        // The query comes from Room's shared query pool and holds one bound argument, the race id.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM race WHERE id=?", 1);
        query.bindLong(1, id);

        // The CancellationSignal lets the read stop if the calling coroutine is cancelled.
        // findRace builds the same query and callable variant.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new RaceQueryCallable(this, query, 3), $completion);
    }

    /**
     * Type converter classes the database must register for this DAO.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.<Class<?>>singletonList(EventConverters.class);
    }

    /**
     * Stores the race, replacing the row with the same id.
     */
    public final Object save(final nu.veldezo.event_core.data.model.Race race, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Passing true runs the insert inside a transaction. The race travels to the database in
        // an EntityCallable built with variant 8.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new EntityCallable(this, 8, race), continuation);
    }

    /**
     * Flow over one race; it emits null while the race is not stored.
     */
    public final kotlinx.coroutines.flow.Flow<nu.veldezo.event_core.data.model.Race> getRaceFlow(final long raceId) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM race WHERE id = ?", 1);
        query.bindLong(1, raceId);
        // The flow watches the whole race table, so it re-queries after a change to any race, not
        // only the one with this id.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"race"}, new RaceQueryCallable(this, query, 0));
    }

    /**
     * Flow over every stored race.
     */
    public final kotlinx.coroutines.flow.Flow<java.util.List<nu.veldezo.event_core.data.model.Race>> getAllRacesFlow() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM race", 0);
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"race"}, new RaceQueryCallable(this, query, 1));
    }

    /**
     * Deletes every stored race.
     */
    public final Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it returns to the adapter even when the delete throws. If executeUpdateDelete fails,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            androidx.sqlite.db.SupportSQLiteStatement statement = this.raceDeleteAdapter.acquire();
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
                this.raceDeleteAdapter.release(statement);
            }
        }, continuation);
    }

    /**
     * Reads one race, or null when it is not stored.
     */
    public final Object findRace(final long id, final kotlin.coroutines.Continuation<? super nu.veldezo.event_core.data.model.Race> continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM race WHERE id = ?", 1);
        query.bindLong(1, id);
        // This is the same query text and callable variant as getRace, so the two methods return
        // the same result.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new android.os.CancellationSignal(), new RaceQueryCallable(this, query, 3), continuation);
    }
}
