/*
 * Declares a closed set of three header variants. A button needs a title, while its icon, colours,
 * action and url are optional. A counter pairs a title with a zoned date-time. A statistics item
 * has an optional title and a list of values.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
sealed interface TimelineHeaderComponent {
  @JsonClass(generateAdapter = true)
  data class Button(
    val icon: Icon?,
    val icon_color: HeaderButtonColor?,
    val text_color: HeaderButtonColor?,
    val background_color: HeaderButtonColor?,
    val button_title: String,
    val action: ButtonAction?,
    val url: String?,
  ) : TimelineHeaderComponent

  @JsonClass(generateAdapter = true)
  data class Counter(
    val title: String,
    val date_time: ZonedDateTime,
  ) : TimelineHeaderComponent

  @JsonClass(generateAdapter = true)
  data class Statistics(val title: String?, val values: List<StatisticValue>) : TimelineHeaderComponent
}
