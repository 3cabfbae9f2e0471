/*
 * Helpers that put races and feature flags onto views; the popup maps clicks back to races through
 * the item ids.
 */
package ui

import android.view.Menu
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.view.isVisible
import feature.bindFeatureVisibility
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.global.Feature
import timetable.TimetableRace

/**
 * Shows this view only while the features are on, as [bindFeatureVisibility] does; block runs
 * while they are on.
 */
fun View.bindVisibility(features: Array<Feature>, goneWhenDisabled: Boolean, block: (View) -> Any?) =
    bindFeatureVisibility(this, features, goneWhenDisabled, block)

/**
 * Opens a popup menu at this view that lists the races by name; the picked race goes to onSelect.
 * The item id is the list index.
 */
fun View.showPopupMenu(races: List<TimetableRace>, onSelect: (TimetableRace) -> Unit) {
    val popupMenu = PopupMenu(context, this)
    // Item id and order both equal the list index, so the click looks up races by position at
    // click time, and the list must keep its order while the menu is open.
    races.forEachIndexed { index, race ->
        popupMenu.menu.add(Menu.NONE, index, index, race.name)
    }
    popupMenu.setOnMenuItemClickListener { item ->
        onSelect(races[item.itemId])
        // Returning true marks the click as handled.
        true
    }
    popupMenu.show()
}

/**
 * Shows the race's name, followed by its start date in timetable mode; no race hides the view.
 */
fun View.bind(race: Race?, timetableMode: Boolean) {
    // Any view is shown or hidden, but text is written only for a TextView.
    isVisible = race != null
    if (race != null && this is TextView) {
        text = if (timetableMode) "${race.name} ${race.startTime.toLocalDate()}" else race.name
    }
}
