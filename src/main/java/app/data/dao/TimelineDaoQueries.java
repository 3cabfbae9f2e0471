/*
 * Inserts one Timeline through a suspend call that resumes with Unit.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Timeline;

/**
 * Timeline DAO over the timeline table; EventDaoImpl implements it through EventDao.
 */
public interface TimelineDaoQueries {
    Object insert(Timeline timeline, Continuation<? super Unit> continuation);
}
