package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Subtypes are told apart by the "type" label in StartupStateJsonAdapter, not by their fields.
 */
@JsonClass(generateAdapter = true)
sealed class StartupState {
  @JsonClass(generateAdapter = true)
  data class EventApp(val event: Event) : StartupState()
}
