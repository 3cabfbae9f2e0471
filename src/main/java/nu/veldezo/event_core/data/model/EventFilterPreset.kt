/*
 * Maps each preset in the events list to an EventFilter query. Presets are singleton objects or
 * data classes that carry a sport or country, and each holds a string resource for its label.
 * getFilter dispatches on the preset to one private builder. The date builders read the clock and
 * the system time zone at call time, so the same preset gives a different range on each day.
 */
package nu.veldezo.event_core.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import countries.CountryCodes
import app.country.CountryInfo
import app.event.list.EventFilter
import kotlin.reflect.jvm.internal.impl.types.c_2
import kotlinx.parcelize.Parcelize
import nu.veldezo.event_core.R
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime

@Keep
abstract class EventFilterPreset(@get:StringRes val title: Int) : Parcelable, java.io.Serializable {

    /** The form the Java presets (CountryFilterPreset, SportFilterPreset) call; the second argument is not read. */
    protected constructor(title: Int, unused: Any?) : this(title)

    @Parcelize
    object LiveFilterPreset : EventFilterPreset(R.string.filter_preset_live)

    @Parcelize
    object RecentFilterPreset : EventFilterPreset(R.string.filter_preset_most_recent)

    @Parcelize
    object UpcomingFilterPreset : EventFilterPreset(R.string.filter_preset_upcoming)

    @Parcelize
    object FinishedFilterPreset : EventFilterPreset(R.string.filter_preset_finished)

    @Parcelize
    object CurrentMonthFilterPreset : EventFilterPreset(R.string.filter_preset_this_month)

    @Parcelize
    object TodayFilterPreset : EventFilterPreset(R.string.filter_preset_today)

    @Parcelize
    object EventFilterPresetDefaults : EventFilterPreset(R.string.filter_preset_all)

    /**
     * The country code is resolved through CountryCodes.findCountry only when getFilter runs, and
     * countryTitle becomes the base title.
     */
    @Parcelize
    data class CountryFilterPreset(
        @StringRes val countryTitle: Int,
        val country: String
    ) : EventFilterPreset(countryTitle)

    @Parcelize
    data class SportFilterPreset(
        @StringRes val sportTitle: Int,
        val sport: Sport
    ) : EventFilterPreset(sportTitle)


    /**
     * Builds a new EventFilter on every call, so the date presets reflect the moment of the call,
     * not the moment the preset was created.
     */
    fun getFilter() : EventFilter {
        // Sport and country presets are matched by type because they carry data, objects are
        // matched by identity, and any other subclass falls back to the newest-first filter.
        return when (this) {
            is SportFilterPreset -> getSportFilter(sport)
            is CountryFilterPreset -> getCountryFilter(CountryCodes.findCountry(country))

            TodayFilterPreset -> getTodayFilter()
            CurrentMonthFilterPreset -> getCurrentMonthFilter()
            UpcomingFilterPreset -> getUpcomingFilter()
            FinishedFilterPreset -> getFinishedFilter()
            EventFilterPresetDefaults -> getAllFilter()
            LiveFilterPreset -> getLiveFilter()
            RecentFilterPreset -> getRecentFilter()
            is nu.veldezo.event_core.data.model.SportFilterPreset -> getSportFilter(sport)
            is nu.veldezo.event_core.data.model.CountryFilterPreset -> getCountryFilter(CountryCodes.findCountry(country))
            else -> getAllFilter()
        }
    }

    private fun getAllFilter() : EventFilter {
        // Sets no state or date limit, so every event is returned with the newest start date
        // first.
        return EventFilter(sortBy = listOf(SORT_FIELD_DATE_FROM), sortDesc = true)
    }

    private fun getLiveFilter() : EventFilter {
        return EventFilter(state = listOf(RaceState.DURING))
    }

    /**
     * Runs from seven days before today's local midnight to the last instant of today; called on
     * the 10th, it spans the 3rd at 00:00 to the 10th at 23:59:59.999999999.
     */
    private fun getRecentFilter() : EventFilter {
        val start = c_2.M(LocalDate.now().atStartOfDay(ZoneId.systemDefault()))
        val end = start.with(LocalTime.MAX)
        val dateRange = DateRange(start = start.minusDays(7), end = end)
        return EventFilter(date = dateRange)
    }

    private fun getUpcomingFilter() : EventFilter {
        // Starts at the next local midnight, so events later today are left out even though DURING
        // is allowed, and sorts ascending so the soonest comes first.
        val tomorrow = c_2.M(ZonedDateTime.now().plusDays(1).with(LocalTime.MIDNIGHT))
        return EventFilter(state = listOf(RaceState.BEFORE, RaceState.DURING), sortDesc = false, dateAfter = tomorrow)
    }

    private fun getFinishedFilter() : EventFilter {
        // Returns only finished events, most recent start date first.
        return EventFilter(state = listOf(RaceState.AFTER), sortBy = listOf(SORT_FIELD_DATE_FROM), sortDesc = true)
    }

    private fun getSportFilter(sport: Sport) : EventFilter {
        return EventFilter(sport = listOf(sport))
    }

    /**
     * The country may be null and is handed to EventFilter as it is.
     */
    private fun getCountryFilter(country: CountryInfo?) : EventFilter {
        return EventFilter(country = country)
    }

    private fun getTodayFilter() : EventFilter {
        // The range runs from local midnight today to the last instant of today; the state
        // list drops events that have already finished.
        val start = c_2.M(LocalDate.now().atStartOfDay(ZoneId.systemDefault()))
        val end = start.with(LocalTime.MAX)

        return EventFilter(
            date = DateRange(start = start, end = end),
            state = listOf(RaceState.BEFORE, RaceState.DURING)
        )
    }

    /**
     * Unlike the day presets, the end is the midnight that starts the next month; in a 30-day
     * month the range runs from day 1 at 00:00 to day 1 of the following month at 00:00.
     */
    private fun getCurrentMonthFilter() : EventFilter {
        val yearMonth = YearMonth.now()
        val start = c_2.M(yearMonth.atDay(1).atStartOfDay(ZoneId.systemDefault()))
        val end = c_2.M(yearMonth.atEndOfMonth().plusDays(1).atStartOfDay(ZoneId.systemDefault()))

        return EventFilter(
            date = DateRange(start = start, end = end)
        )
    }

    companion object {
        /**
         * The sortBy key used for newest-first ordering.
         */
        private const val SORT_FIELD_DATE_FROM = "date_from"

        /**
         * The presets the events list offers, in display order, starting with every event.
         */
        fun createDefaultFilterList(): List<EventFilterPreset> = listOf(
            EventFilterPresetDefaults,
            LiveFilterPreset,
            TodayFilterPreset,
            UpcomingFilterPreset,
            CurrentMonthFilterPreset,
            RecentFilterPreset,
            FinishedFilterPreset,
        )
    }
}
