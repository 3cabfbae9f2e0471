/*
 * Converts Celsius readings for display in the chosen unit.
 */
package nu.veldezo.event_core.data.model

import app.event.list.PassingMarker

/**
 * Temperature unit chosen in the settings.
 */
enum class UnitTemperature : PassingMarker {
    CELSIUS,
    FAHRENHEIT;

    /**
     * Converts a temperature in degrees Celsius into this unit.
     */
    fun fromCelsius(celsius: Double): Double = when (this) {
        CELSIUS -> celsius
        // 20 °C gives 68; the Double celsius comes first, so 9 / 5 is never integer division.
        FAHRENHEIT -> celsius * 9 / 5 + 32
    }
}
