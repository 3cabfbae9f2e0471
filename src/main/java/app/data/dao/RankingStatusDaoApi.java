package app.data.dao;

/**
 * The ranking DAO as RankingStatusDao implements it.
 */
public interface RankingStatusDaoApi extends RankingListDao {
}
