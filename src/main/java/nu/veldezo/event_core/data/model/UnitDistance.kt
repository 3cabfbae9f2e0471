/*
 * Holds the two distance units with their short label resources.
 */
package nu.veldezo.event_core.data.model

import app.event.list.PassingMarker
import com.mylaps.eventapp.ljubljanamarathon.R

/**
 * Distance unit chosen in the settings. length is the unit in metres; paceFactor converts a
 * distance in kilometres to this unit, e.g. 10 km / 1.609344 = 6.2 mi.
 */
enum class UnitDistance(val length: Double, val paceFactor: Float, val unitResId: Int) : PassingMarker {
    KILOMETERS(1000.0, 1f, R.string.unit_kilometers_short),
    /**
     * Split.pace divides a distance in metres by 1609.344 here, so 5000 m counts as about 3.11
     * miles.
     */
    MILES(1609.344, 1.609344f, R.string.unit_miles_short)
}
