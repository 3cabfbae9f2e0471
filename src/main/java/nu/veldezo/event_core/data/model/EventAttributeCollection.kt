package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * One named attribute of an event, such as a race type, a category or a distance.
 */
@JsonClass(generateAdapter = false)
data class EventAttribute(
    val id: Long = 0,
    val name: String,
)

/**
 * The attributes of one kind that an event offers; items is empty when the JSON has none.
 */
@JsonClass(generateAdapter = false)
data class EventAttributeCollection(
    val items: List<EventAttribute> = emptyList(),
)
