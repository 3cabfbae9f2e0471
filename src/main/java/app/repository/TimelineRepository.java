/*
 * Keeps the event timeline in Room and fetches timeline pages from its API. refreshTimeline runs a
 * background task on the DAO's database in a transaction, and observeTimeline builds a Flow over
 * the single timeline row that emits again on table changes. getTimeline turns that Flow into
 * LiveData. The Room paths cast the DAO to EventDaoImpl for its database, so any other DAO type
 * fails with ClassCastException.
 */
package app.repository;

import app.event.api.TimelineApi;
import checks.NullChecks;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.data.dao.EntityCallable;
import app.data.dao.EventDao;
import app.data.dao.EventDaoImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabaseKt;
import billing.BackgroundTask;

import java.util.TreeMap;

public final class TimelineRepository {
    public final EventDao timelineDao;
    public final TimelineApi timelineApi;

    public TimelineRepository(EventDao timelineDao, TimelineApi timelineApi) {
        NullChecks.checkParameter("timelineDao", timelineDao);
        NullChecks.checkParameter("timelineApi", timelineApi);
        this.timelineDao = timelineDao;
        this.timelineApi = timelineApi;
    }

    public final Object refreshTimeline(kotlin.coroutines.Continuation continuationImpl) {
        EventDaoImpl databaseDao = (EventDaoImpl) this.timelineDao;
        databaseDao.getClass();
        BackgroundTask task = new BackgroundTask(16, databaseDao);
        // The true flag runs the task in a transaction, and the call yields COROUTINE_SUSPENDED
        // while the task is pending.
        Object result = androidx.room.CoroutinesRoom.execute(databaseDao.database, true, task, continuationImpl);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // A finished result is replaced by Unit and the suspended marker is passed up as it is, so
        // callers only learn that the work completed.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    public final Flow observeTimeline() {
        EventDaoImpl databaseDao = (EventDaoImpl) this.timelineDao;
        databaseDao.getClass();
        TreeMap queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM timeline LIMIT 1", 0);
        return androidx.room.CoroutinesRoom.createFlow(databaseDao.database,
                false,
                new String[]{"timeline"},
                new EntityCallable(databaseDao, 17, acquire));
    }

    /**
     * The stored timeline as LiveData (see observeTimeline), active while observed.
     */
    public final androidx.lifecycle.LiveData<nu.veldezo.event_core.data.model.Timeline> getTimeline() {
        // Each call builds a new query, Flow and LiveData, so callers that want one shared stream
        // should keep the returned LiveData.
        return androidx.lifecycle.FlowLiveDataConversions.asLiveData(observeTimeline());
    }

    /**
     * Loads the timeline page at the pagination link url, wrapped as a Resource: a failed request
     * gives an error Resource instead of throwing.
     */
    public final Object load(final String url, kotlin.coroutines.Continuation continuation) {
        // The lambda delays the API call so that safeRequest runs it, passing its own continuation
        // for the page.
        kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Object>, Object> request =
                pageContinuation -> this.timelineApi.getTimelinePage(url, pageContinuation);
        return app.telemetry.ViewVisibility.safeRequest(request, continuation);
    }
}
