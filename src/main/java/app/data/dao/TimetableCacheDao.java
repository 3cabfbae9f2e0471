/*
 * Saves the timetable cache through one suspend call; the interface declares no read.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.event.list.TimetableCache;

/**
 * Timetable cache DAO over the timetable_cache table; RaceDao implements it through BaseDao.
 */
public interface TimetableCacheDao {
    Object save(TimetableCache cache, Continuation<? super Unit> continuation);
}
