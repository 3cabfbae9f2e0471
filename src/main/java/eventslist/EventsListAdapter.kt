package eventslist

/**
 * The vertical event list adapter, under the name the events list screen imports.
 */
typealias EventsListAdapter = app.sports.ui.EventsAdapter
