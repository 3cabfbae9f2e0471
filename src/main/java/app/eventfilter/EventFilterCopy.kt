package app.eventfilter

import app.event.list.EventFilter

/** A copy of this filter with [query] replaced; every other field is kept. */
fun EventFilter.copy(query: String? = this.query): EventFilter =
    EventFilter(id, query, sport, date, dateAfter, country, distance, state, radius, sortBy, sortDesc)
