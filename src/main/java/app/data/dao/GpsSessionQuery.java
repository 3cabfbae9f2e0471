/*
 * Loads one live GPS tracking session using a query handed in by the creator. call resolves the
 * six column indexes and reads only the first row. It decodes the race and last-passing JSON
 * through the dao's lazily created EventConverters and maps the service type and state strings
 * through GpsSessionDao helpers. An empty result gives null, and a row whose race or last passing
 * decodes to null makes call throw. The cursor is closed on every path, but the query is released
 * only in finalize.
 */
package app.data.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import checks.NullChecks;
import converters.EventConverters;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import com.squareup.moshi.Moshi;
import jsonutil.DefaultOptions;
import kotlin.Lazy;
import nu.veldezo.event_core.data.model.GpsSessionState;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.gps_tracking.GpsTrackingService;
import nu.veldezo.event_core.gps_tracking.LastGpsPassing;
import app.event.list.GpsLiveTrackingSession;

public final class GpsSessionQuery implements Callable {
    public final GpsSessionDao dao;
    /**
     * Owned by this object from construction on; it is released only when finalize runs, so call
     * can run it any number of times before that.
     */
    public final RoomSQLiteQuery query;

    public GpsSessionQuery(GpsSessionDao gpsSessionDao, RoomSQLiteQuery acquireHandle) {
        this.dao = gpsSessionDao;
        this.query = acquireHandle;
    }

    @Override
    public final Object call() throws Exception {
        GpsSessionDao gpsSessionDao = this.dao;
        RoomDatabase database = gpsSessionDao.database;
        Lazy lazy = gpsSessionDao.providerLazy;
        Cursor cursor = androidx.lifecycle.v1.W(database, this.query, false);
        try {
            // Indexes are looked up by column name rather than by position, so the SELECT's column
            // order does not matter. Room's getColumnIndexOrThrow throws IllegalArgumentException
            // when a name is absent from the result.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int participantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "participantId");
            int raceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "race");
            int lastPassingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPassing");
            int serviceTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceType");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            // Stays null when the cursor has no rows, and that null is what call returns.
            GpsLiveTrackingSession gpsLiveTrackingSession = null;
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long participantId = cursor.getLong(participantIdIndex);
                // A SQL NULL becomes a Java null before conversion, so toRace is handed null
                // rather than a string in that case.
                String raceJson = cursor.isNull(raceIndex) ? null : cursor.getString(raceIndex);
                // Kotlin's Lazy returns the same EventConverters instance on every getValue, so
                // the converters are built at most once per dao and shared with the other reads
                // below.
                EventConverters eventConverters = (EventConverters) lazy.getValue();
                Race race = eventConverters.toRace(raceJson);
                // A null race aborts the whole read with IllegalStateException instead of building
                // a session with a missing race.
                if (race != null) {
                    String lastPassingJson = cursor.isNull(lastPassingIndex) ? null : cursor.getString(lastPassingIndex);
                    EventConverters passingConverters = (EventConverters) lazy.getValue();
                    LastGpsPassing lastGpsPassing = null;
                    if (lastPassingJson != null) {
                        Moshi jsonParser = passingConverters.jsonParser;
                        jsonParser.getClass();
                        // Moshi's fromJson can throw IOException on malformed JSON; it propagates
                        // out of call unchanged.
                        lastGpsPassing = (LastGpsPassing) jsonParser.adapter(LastGpsPassing.class, DefaultOptions.EMPTY).fromJson(lastPassingJson);
                    } else {
                        // A NULL lastPassing column leaves lastGpsPassing null, and the check
                        // below then throws, so such a row can never produce a session.
                        passingConverters.getClass();
                    }
                    if (lastGpsPassing != null) {
                        // serviceType and state are read without an isNull check and then passed
                        // to NullChecks before being mapped.
                        String serviceType = cursor.getString(serviceTypeIndex);
                        NullChecks.requireNonNullValue("getString(...)", serviceType);
                        // The stored string is turned into a GpsTrackingService.Type by a static
                        // helper on GpsSessionDao, which receives the dao explicitly.
                        GpsTrackingService.Type trackingType = GpsSessionDao.toTrackingType(gpsSessionDao, serviceType);
                        String stateName = cursor.getString(stateIndex);
                        NullChecks.requireNonNullValue("getString(...)", stateName);
                        GpsSessionState state = GpsSessionDao.toSessionState(gpsSessionDao, stateName);
                        // Arguments follow the constructor's order: id, participant id, race, last
                        // passing, tracking type, state.
                        gpsLiveTrackingSession = new GpsLiveTrackingSession(id, participantId, race, lastGpsPassing, trackingType, state);
                    } else {
                        throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.gps_tracking.LastGpsPassing', but it was NULL.");
                    }
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.Race', but it was NULL.");
                }
            }
            return gpsLiveTrackingSession;
        } finally {
            // Runs on every exit path, including the IllegalStateException throws above, so no
            // cursor is left open.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the RoomSQLiteQuery to Room's shared pool. Because this happens only at garbage
        // collection, the handle stays held for as long as this object is reachable.
        this.query.release();
    }
}
