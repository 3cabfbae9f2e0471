/*
 * Runs the RaceDaoImpl's pooled __updateAdapterOfRace statement inside a transaction, with name
 * bound to parameter 1 and id to parameter 2, and returns kotlin.Unit.
 */
package app.data.dao;

import java.util.concurrent.Callable;

public final class UpdateRaceCallable implements Callable {
    public final RaceDaoImpl this$0;
    public final String $name;
    public final long $id;

    public UpdateRaceCallable(RaceDaoImpl raceDaoImpl, String name, long id) {
        this.this$0 = raceDaoImpl;
        this.$name = name;
        this.$id = id;
    }

    @Override
    public final Object call() {
        RaceDaoImpl raceDao = this.this$0;
        app.persistence.DeleteQuery updateQuery = raceDao.__updateAdapterOfRace;
        androidx.room.RoomDatabase db = raceDao.__db;
        androidx.sqlite.db.SupportSQLiteStatement statement = updateQuery.acquire();
        String name = this.$name;
        // A null name is bound as SQL NULL with bindNull; bindString is used only for a non-null
        // value.
        if (name == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, name);
        }
        statement.bindLong(2, this.$id);
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so
            // endTransaction rolls the change back.
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // The outer finally returns the statement to its pool even when executing or ending
            // the transaction throws.
            updateQuery.release(statement);
        }
        return kotlin.Unit.INSTANCE;
    }
}
