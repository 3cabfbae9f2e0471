/*
 * Performs one race-table write for RaceDaoImpl2 and returns kotlin.Unit. The write is either a
 * batch insert through the DAO's eventInsertionAdapter or a delete of every id outside the kept
 * list. The constructor picks the mode and call() runs execute() either way. Each write runs in
 * its own transaction whose endTransaction sits in finally, so an exception leaves the write
 * uncommitted.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Mode 0 inserts the given races; mode 1 deletes every race whose id is not in the given list.
public final class DeleteRacesCallable implements Callable {
    public final int mode;
    public final List $ids;
    public final RaceDaoImpl2 this$0;

    /**
     * Keeps a reference to the caller's list, not a copy, so changes made before call() runs are
     * seen.
     */
    public DeleteRacesCallable(RaceDaoImpl2 raceDaoImpl, List list) {
        mode = 0;
        this.this$0 = raceDaoImpl;
        this.$ids = list;
    }

    public final void execute() {
        int mode = this.mode;
        RaceDaoImpl2 raceDao = this.this$0;
        List ids = this.$ids;
        switch (mode) {
            case 0:
                {
                    androidx.room.RoomDatabase db = raceDao.database;
                    db.beginTransaction();
                    try {
                        // The adapter gets the whole list in one call inside the transaction, so
                        // the rows commit together or not at all.
                        raceDao.eventInsertionAdapter.insert((Iterable) ids);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return;
                }
            default:
                {
                    // appendPlaceholders adds ids.size() comma-separated ? marks; two ids give
                    // (?,?), and zero ids put nothing between the parentheses.
                    StringBuilder builder = g.i_2.p("DELETE FROM race WHERE id NOT IN (");
                    androidx.room.util.StringUtil.appendPlaceholders(builder, ids.size());
                    String sql = builder.append(")").toString();
                    je.d_2.p("toString(...)", sql);
                    // Compiled on each run because the SQL text changes with the number of ids.
                    androidx.sqlite.db.SupportSQLiteStatement statement = raceDao.database.compileStatement(sql);
                    int index = 1;
                    // Parameters are 1-based, so index starts at 1. A non-Number element throws
                    // ClassCastException and a null one NullPointerException, both before the
                    // transaction opens.
                    for (Number number : (List<Number>) ids) {
                        statement.bindLong(index, number.longValue());
                        index++;
                    }
                    androidx.room.RoomDatabase db = raceDao.database;
                    db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                    return;
                }
        }
    }

    @Override
    public final Object call() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    public DeleteRacesCallable(ArrayList list, RaceDaoImpl2 raceDaoImpl) {
        mode = 1;
        this.$ids = list;
        this.this$0 = raceDaoImpl;
    }

    /** The delete mode for any list of race ids; the ids are copied. */
    public DeleteRacesCallable(List list, RaceDaoImpl2 raceDaoImpl) {
        this(new ArrayList(list), raceDaoImpl);
    }
}
