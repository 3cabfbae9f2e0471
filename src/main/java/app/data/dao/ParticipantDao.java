/*
 * Room access to the participant table. It offers single-row reads by id, plus LiveData and
 * suspend lists of followed participants sorted by the order column. Writes insert, replace,
 * update or clear rows; each runs through CoroutinesRoom.execute and opens its own transaction, so
 * it commits only when the adapter call returns normally. Reads hand the acquired query to a
 * ParticipantLoader whose selector decides how rows become results. stateToString and
 * stringToState map ParticipantState to and from its stored text.
 */
package app.data.dao;

import android.os.CancellationSignal;

import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;
import kotlin.LazyKt;
import converters.EventConverters;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.ParticipantState;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import app.persistence.DeleteQuery;
import app.persistence.EntityUpdateAdapter;
import app.persistence.MultiEntityInserter;
import support.DaoCompanion;

public final class ParticipantDao implements ParticipantQueries {
    public static final DaoCompanion Companion = new DaoCompanion(22, 0);
    /** The same token (id 22) in the form DaoProvider reads. */
    public static final com.google.android.gms.measurement.internal.x_2 TABLE_TOKEN = new com.google.android.gms.measurement.internal.x_2(22, 0);
    /**
     * Built from a DaoProvider on the first getValue call; getGson casts it to EventConverters.
     */
    public final Lazy gsonLazy;
    public final Lazy typeGsonLazy;
    /** The gender converter; the same lazy as typeGsonLazy. */
    public final Lazy genderAdapterLazy;
    public final RoomDatabase database;
    /**
     * MultiEntityInserter with selector 22; every insert path in this class goes through it.
     */
    public final MultiEntityInserter insertAdapter;
    /**
     * update and updateParticipant pass it a ParticipantUpdate built by toUpdate, not the
     * Participant itself.
     */
    public final EntityUpdateAdapter updateAdapter;
    /**
     * clear and replaceAll run this statement with nothing bound.
     */
    public final DeleteQuery deleteStatement;
    /** The clear-all statement under the name BackgroundTask reads. */
    public final DeleteQuery __deletionAdapterOfParticipantEntity;

    public ParticipantDao(final EventDatabase_Impl database) {
        DaoProvider daoProvider = new DaoProvider(database, 13);
        this.gsonLazy = LazyKt.lazy(daoProvider);
        DaoProvider daoProvider2 = new DaoProvider(database, 14);
        this.typeGsonLazy = LazyKt.lazy(daoProvider2);
        // Copies typeGsonLazy, so it must follow that assignment; both fields then yield one
        // converter instance.
        this.genderAdapterLazy = this.typeGsonLazy;
        this.database = database;
        this.insertAdapter = new MultiEntityInserter(database, this, 22);
        this.updateAdapter = new EntityUpdateAdapter(database, this, 10);
        new DeleteQuery(database, 17);
        this.deleteStatement = new DeleteQuery(database, 18);
        // Copies deleteStatement, so it must stay after that line; moved earlier, it would store
        // null.
        this.__deletionAdapterOfParticipantEntity = this.deleteStatement;
    }

    public static final String stateToString(final ParticipantDao participantDao, final ParticipantState state) {
        // Dereferences the dao, so a null dao throws NullPointerException.
        participantDao.getClass();
        String str = null;
        // Each of the nine states maps to its own name, so DID_NOT_FINISH gives "DID_NOT_FINISH";
        // stringToState accepts exactly these nine strings back.
        switch (state) {
            case BEFORE:
                str = "BEFORE";
                break;
            case DURING:
                str = "DURING";
                break;
            case RESUMED:
                str = "RESUMED";
                break;
            case PAUSED:
                str = "PAUSED";
                break;
            case AFTER:
                str = "AFTER";
                break;
            case FINISHED:
                str = "FINISHED";
                break;
            case DID_NOT_FINISH:
                str = "DID_NOT_FINISH";
                break;
            case DISQUALIFIED:
                str = "DISQUALIFIED";
                break;
            case DID_NOT_START:
                str = "DID_NOT_START";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public static final ParticipantState stringToState(final ParticipantDao participantDao, final String str) {
        participantDao.getClass();
        ParticipantState state;
        // A switch on a null String throws NullPointerException before any case is tested.
        switch (str) {
            case "BEFORE":
                state = ParticipantState.BEFORE;
                return state;
            case "DURING":
                state = ParticipantState.DURING;
                return state;
            case "RESUMED":
                state = ParticipantState.RESUMED;
                return state;
            case "PAUSED":
                state = ParticipantState.PAUSED;
                return state;
            case "AFTER":
                state = ParticipantState.AFTER;
                return state;
            case "FINISHED":
                state = ParticipantState.FINISHED;
                return state;
            case "DID_NOT_FINISH":
                state = ParticipantState.DID_NOT_FINISH;
                return state;
            case "DISQUALIFIED":
                state = ParticipantState.DISQUALIFIED;
                return state;
            case "DID_NOT_START":
                state = ParticipantState.DID_NOT_START;
                return state;
            default:
                // Any other text ends here, including a different letter case such as "before".
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }

    public static final EventConverters getGson(final ParticipantDao participantDao) {
        // The cast means DaoProvider selector 13 must supply an EventConverters, or a
        // ClassCastException follows.
        return (EventConverters) participantDao.gsonLazy.getValue();
    }

    @Override // app.data.dao.ParticipantQueries
    public final Object findParticipantById(final long id, final Continuation continuation) {
        final TreeMap pool = RoomSQLiteQuery.queryPool;
        // Same lookup as findById: the id is bound to parameter 1 and read with ParticipantLoader
        // selector 4.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM participant WHERE id=?", 1);
        query.bindLong(1, id);
        // A read outside a transaction, suspended off the caller's thread; cancelling the
        // coroutine triggers the CancellationSignal.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ParticipantLoader(this, query, 4), continuation);
    }

    /**
     * Type converter classes the database must register for this DAO.
     */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Arrays.<Class<?>>asList(converters.EventConverters.class, app.gender.GenderJsonAdapter.class);
    }

    /**
     * Reads one participant, or null when it is not stored.
     */
    public final Object findById(final long id, final kotlin.coroutines.Continuation<? super nu.veldezo.event_core.data.model.Participant> continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM participant WHERE id = ?", 1);
        query.bindLong(1, id);
        // Selector 4 is shared with findParticipantById.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new android.os.CancellationSignal(), new ParticipantLoader(this, query, 4), continuation);
    }

    /**
     * LiveData over one participant; null while it is not stored.
     */
    public final androidx.lifecycle.LiveData<nu.veldezo.event_core.data.model.Participant> get(final long id) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM participant WHERE id = ?", 1);
        query.bindLong(1, id);
        // The LiveData reruns the query whenever a write through Room invalidates the participant
        // table.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"participant"}, false, new ParticipantLoader(this, query, 0));
    }

    /**
     * LiveData over the followed participants in their stored order.
     */
    public final androidx.lifecycle.LiveData<java.util.List<nu.veldezo.event_core.data.model.Participant>> getFollowed() {
        // order is an SQL keyword, so the column name is quoted; is_following = 1 matches booleans
        // stored as 1, and the query takes no arguments, hence the count 0.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM participant WHERE is_following = 1 ORDER BY `order`", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"participant"}, false, new ParticipantLoader(this, query, 1));
    }

    /**
     * LiveData over the followed participants of one race in their stored order.
     */
    public final androidx.lifecycle.LiveData<java.util.List<nu.veldezo.event_core.data.model.Participant>> getFollowedByRace(final long raceId) {
        // Both conditions narrow the rows to one race; the single argument, raceId, is bound to
        // index 1.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM participant WHERE is_following = 1 AND race_id = ? ORDER BY `order`", 1);
        query.bindLong(1, raceId);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"participant"}, false, new ParticipantLoader(this, query, 1));
    }

    /**
     * Reads the followed participants of one race in their stored order.
     */
    public final Object fetchFollowedByRace(final long raceId, final kotlin.coroutines.Continuation<? super java.util.List<nu.veldezo.event_core.data.model.Participant>> continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM participant WHERE is_following = 1 AND race_id = ? ORDER BY `order`", 1);
        query.bindLong(1, raceId);
        // Selector 3 serves this one-time list, while the LiveData lists use selector 1.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new android.os.CancellationSignal(), new ParticipantLoader(this, query, 3), continuation);
    }

    /**
     * Stores the participant, replacing the row with the same id.
     */
    public final Object insert(final nu.veldezo.event_core.data.model.Participant participant, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // inTransaction true sends the block to Room's write executor; the explicit transaction
        // inside commits the single insert.
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                // If the adapter throws, endTransaction runs without the success mark and the row
                // is rolled back.
                this.insertAdapter.insert(participant);
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Stores every participant in one transaction, replacing rows with the same ids.
     */
    public final Object insert(final java.util.List<nu.veldezo.event_core.data.model.Participant> participants, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                // One transaction covers the whole list, so a failure on any participant undoes
                // the ones already written.
                this.insertAdapter.insert(participants);
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Stores every participant in one transaction, replacing rows with the same ids.
     */
    public final Object insertParticipants(final java.util.List<nu.veldezo.event_core.data.model.Participant> participants, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                // Same steps as the list overload of insert.
                this.insertAdapter.insert(participants);
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Replaces every stored participant with the given list in one transaction.
     */
    public final Object replaceAll(final java.util.List<nu.veldezo.event_core.data.model.Participant> participants, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                // Delete and insert share this transaction, so a failing insert also undoes the
                // delete and the old rows stay.
                androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteStatement.acquire();
                try {
                    statement.executeUpdateDelete();
                } finally {
                    // Released before the insert so the DeleteQuery can hand the statement out
                    // again, for example to clear.
                    this.deleteStatement.release(statement);
                }
                // Runs after the table is emptied, so afterwards the table holds only rows from
                // the given list.
                this.insertAdapter.insert(participants);
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    /** The participant's columns as the update statement binds them (EntityUpdateAdapter case 10). */
    private static app.db.event.ParticipantUpdate toUpdate(nu.veldezo.event_core.data.model.Participant participant) {
        // Arguments are positional, so two of the same type can be swapped without a compile error
        // and land in the wrong columns; keep this order in step with the ParticipantUpdate
        // constructor.
        return new app.db.event.ParticipantUpdate(participant.participantId, participant.firstName,
                participant.lastName, participant.chipCode, participant.startNumber, participant.start,
                participant.finishTime, participant.raceId, participant.raceDistance, participant.currentPosition,
                participant.gender, participant.state, participant.positions, participant.speed,
                participant.isFollowing, participant.lastPassing, participant.isLinkedParticipant,
                participant.gpsEnabled, participant.pausedAt, participant.tracxPlus);
    }

    /**
     * Updates the stored row with the participant's id; nothing is written when there is none.
     */
    public final Object update(final nu.veldezo.event_core.data.model.Participant participant, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                // When no stored row has the id, nothing changes and the transaction still commits
                // normally.
                this.updateAdapter.handle(toUpdate(participant));
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Updates the stored row with the participant's id; nothing is written when there is none.
     */
    public final Object updateParticipant(final nu.veldezo.event_core.data.model.Participant participant, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                // Same steps as update.
                this.updateAdapter.handle(toUpdate(participant));
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    /**
     * Deletes every stored participant.
     */
    public final Object clear(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            // Acquired outside the transaction and released in the outer finally, so the statement
            // goes back even if beginTransaction fails; replaceAll nests these steps the other way
            // round.
            androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteStatement.acquire();
            try {
                this.database.beginTransaction();
                try {
                    // With nothing bound, the statement runs exactly as it is stored.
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
