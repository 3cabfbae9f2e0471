/*
 * Maps a race id to an observable race or timetable cache for the timetable view model: type 0
 * returns the race repository's getRace result, and any other type queries the timetable_cache
 * table.
 */
package app.timetable;

import app.data.dao.EntityCallable;
import app.data.dao.RaceDao;

import java.util.TreeMap;

import nu.veldezo.event_core.feature.timetable.TimetableViewModel;

public final class TimetableCacheLambda implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final TimetableViewModel viewModel;

    public TimetableCacheLambda(TimetableViewModel timetableViewModel, int i) {
        this.type = i;
        this.viewModel = timetableViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Long raceId = (Long) obj;
                je.d_2.q("this$0", this.viewModel);
                je.d_2.n(raceId);
                return this.viewModel.raceRepository.getRace(raceId.longValue());
            default:
                Long cacheRaceId = (Long) obj;
                je.d_2.q("this$0", this.viewModel);
                je.d_2.n(cacheRaceId);
                long raceIdValue = cacheRaceId.longValue();
                RaceDao raceDao = (RaceDao) this.viewModel.timetableRepository.timetableCacheDao;
                raceDao.getClass();
                TreeMap queryPool = androidx.room.RoomSQLiteQuery.queryPool;
                // The query binds the id to its single placeholder and returns at most one row.
                // Wrapping it in invalidation-tracker LiveData on timetable_cache means the query
                // re-runs whenever that table changes while observed.
                androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM timetable_cache WHERE raceId=? LIMIT 1", 1);
                query.bindLong(1, raceIdValue);
                return raceDao.database.getInvalidationTracker().createLiveData(new String[]{"timetable_cache"}, false, new EntityCallable(raceDao, 19, query));
        }
    }
}
