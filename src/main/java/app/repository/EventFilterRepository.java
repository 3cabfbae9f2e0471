/*
 * Reads and writes the user's single event filter row in Room, and each method casts the DAO to
 * TrackingDao to reach its database. observeEventFilter gives a Flow that emits again whenever the
 * event_filter table changes. save runs a write inside a Room transaction and reports only
 * completion, and saveFilter forwards to it with an untyped continuation.
 */
package app.repository;

import androidx.camera.core.impl.utils.executor.b_2;
import checks.NullChecks;
import app.data.dao.EventFilterDao;
import app.data.dao.TrackingDao;
import kotlin.coroutines.Continuation;
import app.event.list.EventFilter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;

import java.util.TreeMap;

public final class EventFilterRepository {
    public final EventFilterDao eventFilterDao;

    public EventFilterRepository(EventFilterDao eventFilterDao) {
        NullChecks.checkParameter("eventFilterDao", eventFilterDao);
        this.eventFilterDao = eventFilterDao;
    }

    public final Flow<EventFilter> observeEventFilter() {
        TrackingDao galleryDao = (TrackingDao) this.eventFilterDao;
        galleryDao.getClass();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM event_filter LIMIT 1", 0);
        return androidx.room.CoroutinesRoom.createFlow(galleryDao.database,
                false,
                new String[]{"event_filter"},
                new b_2(galleryDao, acquire, 13)
        );
    }

    /**
     * Stores the filter the user chose; the same as save, for compiled coroutine frames that pass
     * themselves as the continuation.
     */
    public final Object saveFilter(EventFilter filter, Object continuation) {
        return save(filter, (Continuation) continuation);
    }

    public final Object save(EventFilter event, Continuation continuation) {
        TrackingDao galleryDao = (TrackingDao) this.eventFilterDao;
        galleryDao.getClass();
        b_2 task = new b_2(galleryDao, event, 14);
        // The true flag runs the task in a transaction, and the call returns COROUTINE_SUSPENDED
        // while the task is pending.
        Object result = androidx.room.CoroutinesRoom.execute(galleryDao.database, true, task, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // A finished result becomes Unit and the suspended marker is passed up unchanged, so
        // callers only learn that the write ended.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
