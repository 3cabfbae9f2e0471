/*
 * Callable that reads the first gps_live_tracking_session row into a GpsLiveTrackingSession, or
 * returns null when the table is empty. It resolves all six column indices first. It decodes race
 * through EventConverters.toRace and lastPassing through the Moshi adapter the converters hold,
 * then maps serviceType and state with GpsSessionDao's static mappers. It always closes the cursor
 * and releases the query handle, so each instance serves one run.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import kotlin.Lazy;
import converters.EventConverters;
import androidx.room.util.CursorUtil;
import app.event.list.GpsLiveTrackingSession;
import com.squareup.moshi.internal.Util;
import nu.veldezo.event_core.data.model.GpsSessionState;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;
import nu.veldezo.event_core.gps_tracking.LastGpsPassing;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class GpsSessionQuery2 implements Callable {
    public final GpsSessionDao dao;
    public final RoomSQLiteQuery queryHandle;

    public GpsSessionQuery2(GpsSessionDao dao, RoomSQLiteQuery queryHandle) {
        this.dao = dao;
        this.queryHandle = queryHandle;
    }

    @Override
    public final Object call() throws Exception {
        GpsSessionDao dao = this.dao;
        RoomDatabase database = dao.database;
        Lazy providerLazy = dao.providerLazy;
        RoomSQLiteQuery queryHandle = this.queryHandle;
        Cursor cursor = androidx.lifecycle.v1.W(database, queryHandle, false);
        Object result = null;
        try {
            // Each lookup throws if the column is missing, before the cursor moves.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int participantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participantId");
            int raceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race");
            int lastPassingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPassing");
            int serviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceType");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long participantId = cursor.getLong(participantIdIndex);
                String raceJson = cursor.isNull(raceIndex) ? null : cursor.getString(raceIndex);
                Race race = ((EventConverters) providerLazy.getValue()).toRace(raceJson);
                // A null from toRace throws rather than building a session without a race.
                if (race == null) {
                    throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Race', but it was NULL.".toString());
                }

                String lastPassingJson;
                if (cursor.isNull(lastPassingIndex)) {
                    lastPassingJson = null;
                } else {
                    lastPassingJson = cursor.getString(lastPassingIndex);
                }

                // This is the same cached instance as above; the Lazy runs its initializer only
                // once.
                EventConverters converters = (EventConverters) providerLazy.getValue();
                LastGpsPassing passing = null;
                // A null column skips parsing and falls through to the check below. As a result,
                // both a null column and JSON that Moshi parses to null, such as the literal null,
                // reach the throw.
                if (lastPassingJson != null) {
                    passing = (LastGpsPassing) converters.jsonAdapters.adapter(LastGpsPassing.class, Util.NO_ANNOTATIONS).fromJson(lastPassingJson);
                }

                if (passing == null) {
                    throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.gps_tracking.LastGpsPassing', but it was NULL.".toString());
                }

                String serviceType = cursor.getString(serviceTypeIndex);
                // Unknown text here or in state throws IllegalArgumentException out of call, after
                // the finally block has closed the cursor and released the handle.
                GpsTrackingService.Type type = GpsSessionDao.toTrackingType(dao, serviceType);
                String state = cursor.getString(stateIndex);
                GpsSessionState sessionState = GpsSessionDao.toSessionState(dao, state);
                result = new GpsLiveTrackingSession(id, participantId, race, passing, type, sessionState);
            }
        } finally {
            cursor.close();
            queryHandle.release();
        }
        return result;
    }
}
