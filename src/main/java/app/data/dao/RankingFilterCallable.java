/*
 * Maps a ranking filter query to at most one RankingFilter. call() always goes to
 * queryRankingFilter. That method reads only the first row, turns the stored parameters text into
 * a map with EventConverters, and closes the cursor in every case. The variant decides only when
 * the query is released: right after the read for non-zero values, or in finalize() for 0.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.Map;
import java.util.concurrent.Callable;

import nu.veldezo.event_core.data.model.RankingFilter;

public final class RankingFilterCallable implements Callable<RankingFilter> {
    public final androidx.room.RoomSQLiteQuery statement;
    public final EventDaoImpl3 owner;
    public final int variant;

    public RankingFilterCallable(EventDaoImpl3 owner, androidx.room.RoomSQLiteQuery statement, int i) {
        this.variant = i;
        this.owner = owner;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final RankingFilter call() {
        switch (this.variant) {
            case 0:
            default:
                return queryRankingFilter();
        }
    }

    public final RankingFilter queryRankingFilter() {
        RankingFilter rankingFilter;
        Cursor cursor = androidx.lifecycle.v1.W(this.owner.database, this.statement, false);
        try {
            // Columns are looked up by name, so a result missing any of the four columns throws
            // before a row is read.
            int rankingIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rankingId");
            int eventIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "eventId");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int parametersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parameters");
            // Only the first row is used. An empty result returns null rather than throwing.
            if (cursor.moveToFirst()) {
                long rankingId = cursor.getLong(rankingIdIndex);
                long eventId = cursor.getLong(eventIdIndex);
                String name = cursor.getString(nameIndex);
                String parameters = cursor.isNull(parametersIndex) ? null : cursor.getString(parametersIndex);
                // If the converter yields null for the stored text, an IllegalStateException is
                // thrown, because RankingFilter takes a non-null map.
                Map map = ((converters.EventConverters) this.owner.converters.getValue()).parametersFromString(parameters);
                if (map != null) {
                    rankingFilter = new RankingFilter(rankingId, eventId, name, map);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.Map<kotlin.String, kotlin.String>', but it was NULL.".toString());
                }
            } else {
                rankingFilter = null;
            }
            return rankingFilter;
        } finally {
            cursor.close();
            // variant 0 releases its query in finalize() instead
            if (this.variant != 0) {
                this.statement.release();
            }
        }
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        switch (this.variant) {
            case 0:
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
