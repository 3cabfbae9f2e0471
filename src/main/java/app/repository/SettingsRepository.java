/*
 * Reads the anonymous settings row for the current event id from Room, either once through a
 * suspending query or as LiveData that follows table changes. Both paths cast the DAO to
 * EventSettingsDao for its database and bind the id from DrawableIcons into the same LIMIT 1
 * query. They differ in the EventSettingsQuery kind they build and in how Room runs it.
 */
package app.repository;

import android.os.CancellationSignal;
import app.event.api.EventSettingsApi;
import checks.NullChecks;
import app.data.dao.AnonymousSettingsDao;
import app.data.dao.EventSettingsDao;
import app.data.dao.EventSettingsQuery;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import app.event.DrawableIcons;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;

import java.util.TreeMap;

public final class SettingsRepository {
    public final EventSettingsApi settingsApi;
    public final AnonymousSettingsDao anonymousSettingsDao;

    public SettingsRepository(EventSettingsApi settingsApi, AnonymousSettingsDao anonymousSettingsDao) {
        NullChecks.checkParameter("settingsApi", settingsApi);
        NullChecks.checkParameter("anonymousSettingsDao", anonymousSettingsDao);
        this.settingsApi = settingsApi;
        this.anonymousSettingsDao = anonymousSettingsDao;
    }

    public final Object getAnonymousSettings(Continuation<? super app.event.list.AnonymousSettings> continuation) {
        // The event id is read once per call, so a change of event needs a fresh call.
        long f = DrawableIcons.getEventId();
        EventSettingsDao eventSettingsDao = (EventSettingsDao) this.anonymousSettingsDao;
        eventSettingsDao.getClass();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM anonymous_settings WHERE eventId=? LIMIT 1", 1);
        acquire.bindLong(1, f);
        // The signal lets Room cancel the query if the calling coroutine is cancelled.
        CancellationSignal cancellationSignal = new CancellationSignal();
        EventSettingsQuery eventSettingsQuery = new EventSettingsQuery(eventSettingsDao, acquire, 1);
        // The result is the row, or COROUTINE_SUSPENDED while Room is running the query; the true
        // flag runs it in a transaction.
        return androidx.room.CoroutinesRoom.execute(
                eventSettingsDao.database, true,
                cancellationSignal,
                eventSettingsQuery,
                continuation);
    }

    /**
     * The anonymous settings row of the current event id as LiveData, emitting again whenever the
     * anonymous_settings table changes; null while there is no row.
     */
    public final androidx.lifecycle.LiveData<app.event.list.AnonymousSettings> observeAnonymousSettingsCached() {
        EventSettingsDao eventSettingsDao = (EventSettingsDao) this.anonymousSettingsDao;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM anonymous_settings WHERE eventId=? LIMIT 1", 1);
        // The id is bound once, so the LiveData keeps following the event that was current when it
        // was built.
        acquire.bindLong(1, DrawableIcons.getEventId());
        // Kind 0 keeps the query handle for every re-run and releases it in finalize.
        return eventSettingsDao.database.getInvalidationTracker().createLiveData(
                new String[]{"anonymous_settings"},
                false,
                (java.util.concurrent.Callable<app.event.list.AnonymousSettings>) new EventSettingsQuery(eventSettingsDao, acquire, 0));
    }

}
