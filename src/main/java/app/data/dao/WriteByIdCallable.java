/*
 * Runs one statement that takes a single row id, as a Callable on a Room executor. Kind 0 uses
 * DynamicOverlayDao.deleteStatement, and any other kind uses RankingStatusDao.deleteAdapter. The
 * id is bound to parameter 1 before the transaction starts, and the statement then runs inside its
 * own transaction. It goes back to its owner in the outer finally even if the write fails, and
 * call returns Unit for every kind.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WriteByIdCallable implements Callable {
    /**
     * Bound as the statement's only parameter, so a rowId of 42 runs it with ? = 42.
     */
    public final long rowId;
    public final Object target;
    public final int kind;

    public WriteByIdCallable(final int kind, final long rowId, final Object target) {
        this.kind = kind;
        this.target = target;
        this.rowId = rowId;
    }

    public final void executeUpdate() {
        final int kind = this.kind;
        final long rowId = this.rowId;
        final Object target = this.target;
        switch (kind) {
            case 0:
                final DynamicOverlayDao dynamicOverlayDao = (DynamicOverlayDao) target;
                final SharedSQLiteStatement deleteStatement = dynamicOverlayDao.deleteStatement;
                // acquire hands out the owner's cached statement, which must be released for the
                // next caller; the release sits in the outer finally for that reason.
                final SupportSQLiteStatement statement = deleteStatement.acquire();
                statement.bindLong(1, rowId);
                try {
                    dynamicOverlayDao.database.beginTransaction();
                    try {
                        // The affected row count returned here is not used, so an id with no
                        // matching row still commits.
                        statement.executeUpdateDelete();
                        ((DynamicOverlayDao) target).database.setTransactionSuccessful();
                    } finally {
                        ((DynamicOverlayDao) target).database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(statement);
                }
                return;
            default:
                final RankingStatusDao rankingStatusDao = (RankingStatusDao) target;
                final SharedSQLiteStatement adapter = rankingStatusDao.deleteAdapter;
                final SupportSQLiteStatement statement2 = adapter.acquire();
                statement2.bindLong(1, rowId);
                try {
                    ((RankingStatusDao) target).database.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        ((RankingStatusDao) target).database.setTransactionSuccessful();
                    } finally {
                        ((RankingStatusDao) target).database.endTransaction();
                    }
                } finally {
                    adapter.release(statement2);
                }
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                executeUpdate();
                return unit;
            default:
                executeUpdate();
                return unit;
        }
    }
}
