/*
 * E.g. 10 km/h times 1 / 1.609344 gives about 6.21 mph; kilometres per hour keep the factor 1.0.
 */
package nu.veldezo.event_core.data.model

import app.event.list.PassingMarker

/**
 * Speed unit chosen in the settings; factor converts km/h into this unit.
 */
enum class UnitSpeed(val factor: Double) : PassingMarker {
    KILOMETERS_PER_HOUR(1.0),
    MILES_PER_HOUR(1 / 1.609344)
}
