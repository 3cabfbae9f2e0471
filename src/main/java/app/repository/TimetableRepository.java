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
}
