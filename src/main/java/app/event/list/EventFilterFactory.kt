/*
 * Offers a named-argument builder for EventFilter that reorders its arguments into the
 * constructor's order, id first. For example, EventFilter(query = "run") gives id -1, that query,
 * and null for every other criterion.
 */
package app.event.list

import app.country.CountryInfo
import nu.veldezo.event_core.data.model.EventFilterRadius
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import java.time.ZonedDateTime

/**
 * Inside a function named EventFilter, this alias makes the call below reach the class's
 * constructor rather than the function itself.
 */
private typealias EventFilterClass = EventFilter

/**
 * Builds an EventFilter with Kotlin named and default arguments; every criterion left out stays
 * null (unset), and the id defaults to -1 as in EventFilter's default-mask constructor. Meant for
 * named arguments: the parameter order differs from the constructor's, so the two never clash.
 */
fun EventFilter(
    query: String? = null,
    id: Int = -1,
    sport: List<*>? = null,
    date: DateRange? = null,
    dateAfter: ZonedDateTime? = null,
    country: CountryInfo? = null,
    distance: List<*>? = null,
    state: List<*>? = null,
    radius: EventFilterRadius? = null,
    sortBy: List<*>? = null,
    sortDesc: Boolean? = null
): EventFilter =
    EventFilterClass(id, query, sport, date, dateAfter, country, distance, state, radius, sortBy, sortDesc)
