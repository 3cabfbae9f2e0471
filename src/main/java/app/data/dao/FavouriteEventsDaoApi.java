package app.data.dao;

/**
 * The favourite events cache DAO as FavouriteEventsDao implements it.
 */
public interface FavouriteEventsDaoApi extends FavouriteEventsCache {
}
