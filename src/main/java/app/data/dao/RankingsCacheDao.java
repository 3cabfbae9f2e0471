/*
 * Inserts a rankings cache and deletes all cached rankings, both as suspend calls; this deleteAll
 * is declared apart from RankingListDao's.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.event.list.RankingsCache;

/**
 * Rankings cache DAO over the rankings_cache table; EventCacheRepository implements it through OverlayTypeMarker.
 */
public interface RankingsCacheDao {
    Object insertRankings(RankingsCache cache, Continuation<? super Unit> continuation);
    Object deleteAll(Continuation<? super Unit> continuation);
}
