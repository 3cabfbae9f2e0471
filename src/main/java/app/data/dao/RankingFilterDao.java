package app.data.dao;

import nu.veldezo.event_core.data.model.RankingFilter;
import androidx.lifecycle.LiveData;

/**
 * Ranking filter DAO over the ranking_filter table; EventDaoImpl3 implements it through RankingDao.
 */
public interface RankingFilterDao {
    LiveData<RankingFilter> get(long rankingId);
}
