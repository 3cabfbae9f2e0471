package app.data.dao;

import android.os.CancellationSignal;

import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;

import common.LazyValue;
import converters.EventConverters;
import coroutine.SuspendCallback;
import nu.veldezo.event_core.data.db.EventDatabase_Impl;
import nu.veldezo.event_core.data.model.ParticipantState;
import persistence.Database;
import persistence.QueryHandle;
import query.RoomSqlQueryFactory;
import query.TransactionRunner;
import app.persistence.DeleteQuery;
import app.persistence.EntityUpdateAdapter;
import app.persistence.MultiEntityInserter;
import support.DaoCompanion;

/**
 * Participant DAO; states are stored as enum names via stateToString and stringToState.
 */
public final class ParticipantDao implements ParticipantQueries {
    public static final DaoCompanion Companion = new DaoCompanion(22, 0);
    public final LazyValue gsonLazy;
    public final LazyValue typeGsonLazy;
    public final Database database;
    public final MultiEntityInserter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final DeleteQuery deleteStatement;

    public ParticipantDao(final EventDatabase_Impl database) {
        DaoProvider daoProvider = new DaoProvider(database, 13);
        this.gsonLazy = new LazyValue(daoProvider);
        DaoProvider daoProvider2 = new DaoProvider(database, 14);
        this.typeGsonLazy = new LazyValue(daoProvider2);
        this.database = database;
        this.insertAdapter = new MultiEntityInserter(database, this, 22);
        this.updateAdapter = new EntityUpdateAdapter(database, this, 10);
        // Built but not kept, so this delete statement cannot be run through this instance.
        new DeleteQuery(database, 17);
        this.deleteStatement = new DeleteQuery(database, 18);
    }

    /**
     * Returns the constant's name; must stay the exact inverse of stringToState, or stored states
     * cannot be read back.
     */
    public static final String stateToString(final ParticipantDao participantDao, final ParticipantState state) {
        participantDao.getClass();
        String str = null;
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

    /**
     * Unknown strings throw IllegalArgumentException rather than mapping to a default; a null
     * string throws before matching.
     */
    public static final ParticipantState stringToState(final ParticipantDao participantDao, final String str) {
        participantDao.getClass();
        ParticipantState state;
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
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
        }
    }

    public static final EventConverters getGson(final ParticipantDao participantDao) {
        return (EventConverters) participantDao.gsonLazy.getValue();
    }

    @Override // app.data.dao.ParticipantQueries
    public final Object findParticipantById(final long id, final SuspendCallback continuation) {
        final TreeMap pool = QueryHandle.pool;
        final QueryHandle query = RoomSqlQueryFactory.acquire(1, "SELECT * FROM participant WHERE id=?");
        query.bindLong(1, id);
        return TransactionRunner.execute(this.database, new CancellationSignal(), new ParticipantLoader(this, query, 4), continuation);
    }
}
