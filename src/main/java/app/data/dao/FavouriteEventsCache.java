/*
 * Reads and writes the stored favourite events cache in two ways: get and save are Kotlin suspend
 * functions as Java sees them, with the continuation last and Object returned, while
 * getFavouriteEvents returns LiveData.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The favourite events cache DAO as the database hands it out.
 */
public interface FavouriteEventsCache extends FavouriteEventsCacheDao {
    Object get(Continuation<? super app.event.list.FavouriteEventsCache> continuation);
    Object save(app.event.list.FavouriteEventsCache cache, Continuation<? super Unit> continuation);
    androidx.lifecycle.LiveData<app.event.list.FavouriteEventsCache> getFavouriteEvents();
    Object saveFavouriteEvents(app.event.list.FavouriteEventsCache item, Continuation<? super Unit> continuation);
}
