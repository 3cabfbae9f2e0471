/*
 * Holds the events overview as parsed by MireRiaJsonAdapter and exposes it again under the names
 * other code reads. The @JvmField aliases are copied from the constructor values when the object
 * is built, and the group getters simply return today, upcoming and finished.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * The events overview: event counts per sport and per country, and the events of today, upcoming
 * and finished. A row of the events_overview table.
 */
@JsonClass(generateAdapter = true)
data class MireRia(
    @JvmField val id: Int,
    @JvmField val sports: List<SportCount>,
    @JvmField val today: EventCategoryCollection,
    @JvmField val upcoming: EventCategoryCollection,
    @JvmField val finished: EventCategoryCollection,
    @JvmField val countries: List<CountryCount>,
) {

    /** The event counts per sport, under the name the Java collector reads. */
    @JvmField val sportCounts: List<SportCount> = sports

    /**
     * The event counts per country, under the name the Java collector reads: the row it adds last,
     * without a header.
     */
    @JvmField val followed: List<CountryCount> = countries

    /** The three event groups of the overview, in order: today, upcoming and finished. */
    val firstGroup: EventCategoryCollection
        get() = today

    /**
     * The second group shown is the upcoming events, and thirdGroup likewise returns the finished
     * ones.
     */
    val secondGroup: EventCategoryCollection
        get() = upcoming

    val thirdGroup: EventCategoryCollection
        get() = finished
}
