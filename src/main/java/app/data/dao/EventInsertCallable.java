/*
 * Runs one event write as a Callable on a Room executor. Kind 0 inserts the event through the
 * DAO's insertion adapter, and any other kind upserts it through the DAO's upsert adapter. Each
 * write gets its own transaction, which commits only when the adapter call returns normally. call
 * returns Unit for every kind.
 */
package app.data.dao;

import android.database.sqlite.SQLiteConstraintException;

import androidx.room.EntityUpsertionAdapter;

import java.util.concurrent.Callable;

import kotlin.Unit;
import nu.veldezo.event_core.data.model.Event;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class EventInsertCallable implements Callable {
    public final Event event;
    /**
     * Zero selects insert; every other value selects upsert.
     */
    public final int kind;
    public final DynamicOverlayDao dao;

    public EventInsertCallable(final DynamicOverlayDao dao, final Event event, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.event = event;
    }

    public final void execute() {
        final int kind = this.kind;
        final Event event = this.event;
        final DynamicOverlayDao dao = this.dao;
        switch (kind) {
            case 0:
                final RoomDatabase database = dao.database;
                database.beginTransaction();
                try {
                    dao.insertAdapter.insert(event);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            default:
                final RoomDatabase database2 = dao.database;
                database2.beginTransaction();
                try {
                    final EntityUpsertionAdapter upsertAdapter = dao.upsertAdapter;
                    // A null upsert adapter throws here, and the finally then ends the transaction
                    // without the success mark.
                    upsertAdapter.getClass();
                    upsertAdapter.upsert(event);
                    database2.setTransactionSuccessful();
                } finally {
                    database2.endTransaction();
                }
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        // Both branches run the same execute, which switches on kind itself.
        switch (this.kind) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
