/*
 * Turns a click inside an overview row into a filter preset or an event and hands it to the
 * adapter's onItemSelected. The adapter sets kind when it builds each holder, and kind decides how
 * the argument is read: kind 0 gets a position and maps the header type found there, kinds 1 to 4
 * get the clicked object, and any other kind expects a country.
 */
package mireria

import app.country.CountryInfo
import kotlin.Function1 as ValueCallback
import nu.veldezo.event_core.data.model.CountryFilterPreset
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategory
import nu.veldezo.event_core.data.model.EventFilterPreset.FinishedFilterPreset
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.SportFilterPreset
import nu.veldezo.event_core.data.model.EventFilterPreset.TodayFilterPreset
import nu.veldezo.event_core.data.model.EventFilterPreset.UpcomingFilterPreset
import nu.veldezo.event_core.feature.events_overview.model.MireRiaHeaderType
import ui.showall.ShowAllItem

class OverviewClickHandler(
    val owner: MireRiaAdapter,
    val kind: Int,
) : ValueCallback<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val position = p1 as Int
                val option = owner.getItem(position) as MireRiaHeaderType
                // SPORTS has no preset, so a click on a sports header yields null and sends
                // nothing.
                val preset = when (option) {
                    MireRiaHeaderType.TODAY -> TodayFilterPreset
                    MireRiaHeaderType.UPCOMING -> UpcomingFilterPreset
                    MireRiaHeaderType.FINISHED -> FinishedFilterPreset
                    MireRiaHeaderType.SPORTS -> null
                }
                preset?.let {
                    owner.onItemSelected.invoke(it)
                }
            }
            1 -> {
                val event = p1 as Event
                owner.onItemSelected.invoke(event)
            }
            2 -> {
                val item = p1 as ShowAllItem
                // The when covers all three categories, so every show-all click yields a preset.
                val preset = when (item.category) {
                    EventCategory.TODAY -> TodayFilterPreset
                    EventCategory.UPCOMING -> UpcomingFilterPreset
                    EventCategory.FINISHED -> FinishedFilterPreset
                }
                owner.onItemSelected.invoke(preset)
            }
            3 -> {
                val sport = p1 as Sport
                owner.onItemSelected.invoke(SportFilterPreset(sport))
            }
            4 -> {
                val sport = p1 as Sport
                owner.onItemSelected.invoke(SportFilterPreset(sport))
            }
            else -> {
                val country = p1 as CountryInfo
                // Only the country's alpha2 code goes into the preset.
                owner.onItemSelected.invoke(CountryFilterPreset(country.alpha2))
            }
        }
    }
}
