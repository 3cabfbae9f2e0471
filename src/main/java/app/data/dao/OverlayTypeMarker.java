/*
 * Marker interface that adds no members to RankingsCacheDao.
 */
package app.data.dao;

public interface OverlayTypeMarker extends RankingsCacheDao {
}
