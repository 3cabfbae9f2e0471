package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Subtypes are told apart by the "type" label in StartupStateJsonAdapter, not by their fields.
 */
@JsonClass(generateAdapter = true)
abstract class StartupState {
  @JsonClass(generateAdapter = true)
  data class EventApp(val event: Event) : StartupState()

  /**
   * The two stateless states are the Java singletons app.event.list.StartupLoading and
   * StartupDone (Java classes cannot extend a sealed class, so this class is abstract).
   */
  companion object {
    @JvmStatic
    val StartupLoading: StartupState
      get() = app.event.list.StartupLoading.INSTANCE

    @JvmStatic
    val StartupDone: StartupState
      get() = app.event.list.StartupDone.INSTANCE
  }
}
