/*
 * Gets a ranking filter by ranking id and stores one, both as blocking calls that run on the
 * caller's thread.
 */
package app.data.dao;

import nu.veldezo.event_core.data.model.RankingFilter;

/**
 * Ranking filter DAO over the ranking_filter table; EventDaoImpl3 implements it through RankingDao.
 */
public interface RankingFilterDao {
    RankingFilter get(long rankingId);

    /** Stores the filter, replacing the stored filter of the same ranking and id. */
    void insert(RankingFilter filter);
}
