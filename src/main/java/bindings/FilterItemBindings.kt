/*
 * Holds type aliases only, so the filter adapter can name its row bindings by role. An alias
 * creates no new type, so FilterItemBinding and ItemBinding2 are one and the same class.
 */
package bindings

/**
 * The view bindings of the event filter rows, under the names the filter adapter uses. Each row
 * layout is bound by the shared binding class whose constructor takes its views in that order:
 * the sport and distance rows (item_event_filter_sport, item_event_filter_distance) by
 * [app.ui.binding.ItemBinding2], the country row (item_event_filter_country) by
 * [app.ui.binding.ItemBinding], the date range row (item_event_filter_date_range) by
 * [app.ui.binding.DateSectionBinding] (its variant 3).
 */
typealias FilterItemBinding = app.ui.binding.ItemBinding2

typealias CountryItemBinding = app.ui.binding.ItemBinding

typealias DateRangeItemBinding = app.ui.binding.DateSectionBinding
