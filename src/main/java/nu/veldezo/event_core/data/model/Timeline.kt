package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import nu.veldezo.shared.data.model.Pagination

/**
 * Every field has a default, so an empty JSON object decodes to id 1 with no pagination and empty
 * lists.
 */
@JsonClass(generateAdapter = true)
data class Timeline(
  @JvmField
  val id: Long = 1,
  @JvmField
  val pagination: Pagination? = null,
  @JvmField
  val header: List<TimelineHeaderComponent> = emptyList(),
  @JvmField
  val shortcuts: List<ListShortcut> = emptyList(),
  @JvmField
  val updates: List<TimelineUpdate> = emptyList(),
) {
  /** The pagination, for the Java callers that read it through a getter. */
  fun getPagination(): Pagination? = pagination
}

/** This timeline, or an empty one (see the defaults) when there is none. */
fun Timeline?.orEmpty(): Timeline = this ?: Timeline()
