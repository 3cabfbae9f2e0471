/*
 * Deletes all rankings through a single suspend call.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Ranking DAO over the ranking table.
 */
public interface RankingListDao {
    Object deleteAll(Continuation<? super Unit> continuation);
}
