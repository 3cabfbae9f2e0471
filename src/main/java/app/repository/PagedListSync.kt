/*
 * Fetches favourite events, saves them as ordinary events, then caches the same list as the
 * favourites entry.
 */
package app.repository

import app.event.list.FavouriteEventsCache

suspend fun EventRepository.pagedListSync() =
    eventsApi.getFavoriteEvents().also { favEvents ->
        saveEvents(favEvents.items)
        favouriteEventsCacheDao.saveFavouriteEvents(FavouriteEventsCache(favEvents.items, -1))
    }
