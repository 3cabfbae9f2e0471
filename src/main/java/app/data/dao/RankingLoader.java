/*
 * Reads rows with the columns id, name, race_id, status and filterable into Ranking objects
 * through a RankingStatusDao. call returns the first row's Ranking, or null when there is none,
 * for kind 0, and an ArrayList of every row for any other kind. Each row's status text is
 * converted by RankingStatusDao.toRankingStatus, and the filterable integer becomes a boolean. The
 * query is released in finalize for kind 0 and in the finally of call otherwise.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.data.model.RankingStatus;

// Loads a single ranking (kind 0) or all matching rankings.
public final class RankingLoader implements Callable {
    public final int kind;
    public final RankingStatusDao dao;
    public final androidx.room.RoomSQLiteQuery query;

    /**
     * Parameter order is dao, query, kind, unlike the field order.
     */
    public RankingLoader(RankingStatusDao dao, androidx.room.RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        androidx.room.RoomSQLiteQuery query = this.query;
        RankingStatusDao dao = this.dao;
        switch (kind) {
            case 0: {
                Cursor cursor = androidx.lifecycle.v1.W(dao.database, query, false);
                try {
                    int idIndex = jm.e0_2.U(cursor, "id");
                    int nameIndex = jm.e0_2.U(cursor, "name");
                    int raceIdIndex = jm.e0_2.U(cursor, "race_id");
                    int statusIndex = jm.e0_2.U(cursor, "status");
                    int filterableIndex = jm.e0_2.U(cursor, "filterable");
                    // An empty result returns null; with several rows, only the first becomes a
                    // Ranking.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    long id = cursor.getLong(idIndex);
                    String name = cursor.getString(nameIndex);
                    long raceId = cursor.getLong(raceIdIndex);
                    String statusString = cursor.getString(statusIndex);
                    je.d_2.p("getString(...)", statusString);
                    // The raw status text is converted by the DAO for each row before the Ranking
                    // is built.
                    RankingStatus status = RankingStatusDao.toRankingStatus(dao, statusString);
                    // Any non-zero integer counts as true: 1 gives true, 0 gives false.
                    boolean filterable = cursor.getInt(filterableIndex) != 0;
                    return new Ranking(id, name, raceId, status, filterable);
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = androidx.lifecycle.v1.W(dao.database, query, false);
                try {
                    int idIndex = jm.e0_2.U(cursor, "id");
                    int nameIndex = jm.e0_2.U(cursor, "name");
                    int raceIdIndex = jm.e0_2.U(cursor, "race_id");
                    int statusIndex = jm.e0_2.U(cursor, "status");
                    int filterableIndex = jm.e0_2.U(cursor, "filterable");
                    // Presized to the row count; an empty result yields an empty list rather than
                    // null.
                    ArrayList result = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.getString(nameIndex);
                        long raceId = cursor.getLong(raceIdIndex);
                        String statusString = cursor.getString(statusIndex);
                        je.d_2.p("getString(...)", statusString);
                        RankingStatus status = RankingStatusDao.toRankingStatus(dao, statusString);
                        boolean filterable = cursor.getInt(filterableIndex) != 0;
                        result.add(new Ranking(id, name, raceId, status, filterable));
                    }

                    return result;
                } finally {
                    cursor.close();
                    // The list branch releases its query here, after the cursor closes, which is
                    // why finalize releases only for kind 0.
                    query.release();
                }
            }
        }
    }

    /**
     * Runs when the garbage collector finalizes the loader; kind 0 releases its query here because
     * its call path only closes the cursor.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 0: {
                query.release();
                return;
            }
            default: {
                super.finalize();
            }
        }
    }
}
