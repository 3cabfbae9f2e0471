package app.repository;

import app.event.api.ProgramApi;
import checks.NullChecks;
import app.data.dao.BaseDao;

/**
 * Pairs the timetable API with its cache DAO; both must be non-null.
 */
public final class TimetableRepository {
    public final ProgramApi timetableApi;
    public final BaseDao timetableCacheDao;

    public TimetableRepository(ProgramApi timetableApi, BaseDao timetableCacheDao) {
        NullChecks.checkParameter("timetableApi", timetableApi);
        NullChecks.checkParameter("timetableCacheDao", timetableCacheDao);
        this.timetableApi = timetableApi;
        this.timetableCacheDao = timetableCacheDao;
    }

    /**
     * Loads the programme of race raceId for the current event from the backend; a suspending
     * call, so Kotlin callers see it as suspend fun refreshTimetable(raceId).
     */
    public final Object refreshTimetable(long raceId, kotlin.coroutines.Continuation<? super Object> continuation) {
        return timetableApi.getTimetable(raceId, app.event.DrawableIcons.currentEventId(), continuation);
    }
}
