package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import nu.veldezo.shared.data.model.Pagination

/**
 * Every field has a default, so an empty JSON object decodes to id 1 with no pagination and empty
 * lists.
 */
@JsonClass(generateAdapter = true)
data class Timeline(
  val id: Long = 1,
  val pagination: Pagination? = null,
  val header: List<TimelineHeaderComponent> = emptyList(),
  val shortcuts: List<ListShortcut> = emptyList(),
  val updates: List<TimelineUpdate> = emptyList(),
)

/** This timeline, or an empty one (see the defaults) when there is none. */
fun Timeline?.orEmpty(): Timeline = this ?: Timeline()
