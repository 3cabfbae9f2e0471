/*
 * Loads one page of limited events, saves its items, then writes a boolean preference.
 */
package app.repository

import app.preferences.AppPreferences
import app.preferences.BooleanPreferenceWriter
import app.telemetry.ViewVisibility

suspend fun EventRepository.pagedLoad(page: Int) =
    eventsApi.getLimitedEvents(page).also { events ->
        saveEvents(events.items)
        // The value written is true when pagination is missing or its total is exactly 1; a total
        // of 3 gives false.
        ViewVisibility.edit(
            AppPreferences.defaultPreferences,
            false,
            BooleanPreferenceWriter(0, events.pagination.let { it == null || it.total == 1 })
        )
    }
