/*
 * Lists the seven controls that a FilterOption's type can name; Moshi matches the JSON string
 * against each entry's Json name, not against the constant name.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * Control a filter option is edited with; the Json names are the wire values.
 */
enum class FilterType {
    @Json(name = "text_input") TEXT_INPUT,
    @Json(name = "text_picker") TEXT_PICKER,
    @Json(name = "date_picker") DATE_PICKER,
    @Json(name = "button") BUTTON,
    @Json(name = "slider") SLIDER,
    @Json(name = "range_slider") RANGE_SLIDER,
    @Json(name = "toggle") TOGGLE
}
