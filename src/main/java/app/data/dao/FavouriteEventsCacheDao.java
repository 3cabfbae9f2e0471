package app.data.dao;

/**
 * Favourite events cache DAO over the favourite_events_cache table.
 */
public interface FavouriteEventsCacheDao {
}
