package app.data.dao;

/**
 * Declares no members; it serves only as a type for ranking access.
 */
public interface RankingDao extends RankingFilterDao {
}
