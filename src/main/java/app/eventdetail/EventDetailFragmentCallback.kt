package app.eventdetail

/**
 * The event detail sheet's observer of its LiveData streams, by the name the coroutines use; its
 * mode picks the stream (4 draws the races on the map).
 */
typealias EventDetailFragmentCallback = EventDetailStateObserver
