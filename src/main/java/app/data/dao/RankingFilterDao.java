package app.data.dao;

import nu.veldezo.event_core.data.model.RankingFilter;

/**
 * Ranking filter DAO over the ranking_filter table; EventDaoImpl3 implements it through RankingDao.
 */
public interface RankingFilterDao {
    RankingFilter get(long rankingId);
}
