package app.repository;

import android.os.CancellationSignal;
import app.event.api.EventSettingsApi;
import checks.NullChecks;
import app.data.dao.AnonymousSettingsDao;
import app.data.dao.EventSettingsDao;
import app.data.dao.EventSettingsQuery;
import kotlin.coroutines.Continuation;
import query.QueryHandle;
import app.event.DrawableIcons;
import storage.RoomSqlQueryFactory;
import storage.TransactionRunner;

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

    /**
     * Reads the anonymous settings row for the current event id, or null if none, in a cancellable
     * transaction.
     */
    public final Object getAnonymousSettings(Continuation continuation) {
        long f = DrawableIcons.getEventId();
        EventSettingsDao eventSettingsDao = (EventSettingsDao) this.anonymousSettingsDao;
        eventSettingsDao.getClass();
        TreeMap queryPool = QueryHandle.CACHE;
        // One bind argument for eventId; LIMIT 1 returns at most one row.
        QueryHandle acquire = RoomSqlQueryFactory.acquire(1, "SELECT * FROM anonymous_settings WHERE eventId=? LIMIT 1");
        acquire.bindLong(1, f);
        // A fresh signal is made per call, so cancelling the caller can stop only this query.
        CancellationSignal cancellationSignal = new CancellationSignal();
        EventSettingsQuery eventSettingsQuery = new EventSettingsQuery(eventSettingsDao, acquire, 1);
        return TransactionRunner.runInCancellableTransaction(
                eventSettingsDao.database,
                cancellationSignal,
                eventSettingsQuery,
                continuation);
    }

}
