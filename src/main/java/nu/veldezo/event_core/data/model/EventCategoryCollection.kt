package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * items defaults to an empty list when absent from JSON; category and count are required.
 */
@JsonClass(generateAdapter = true)
data class EventCategoryCollection(
    val category: EventCategory,
    val count: Int,
    @JvmField
    val items: List<Event> = emptyList()
) {

    /** The events of the group; the same list as items. */
    val events: List<Event>
        get() = items
}
