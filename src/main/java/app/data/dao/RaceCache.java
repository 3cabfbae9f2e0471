/*
 * Saves a Race and finds one by its long id, both as suspend calls that resume with their result.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import nu.veldezo.event_core.data.model.Race;

/**
 * Race DAO over the race table; RaceDaoImpl2 implements it.
 */
public interface RaceCache {
    Object save(Race race, Continuation<? super Unit> continuation);
    Object findRace(long id, Continuation<? super Race> continuation);
}
