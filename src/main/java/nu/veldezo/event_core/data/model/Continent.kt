/*
 * Lists the continents that country listings are grouped by. Each entry pairs the wire value,
 * which Moshi reads and writes through its Json name, with the string resource for its display
 * name.
 */
package nu.veldezo.event_core.data.model

import com.mylaps.eventapp.ljubljanamarathon.R
import com.squareup.moshi.Json

/**
 * Continent used to group countries; key is the wire value the countries are fetched by.
 */
enum class Continent(val key: String, val nameRes: Int) {
    /**
     * Each Json name is the same string as the entry's key, so a continent parsed from JSON
     * carries the key that is sent back when fetching its countries.
     */
    @Json(name = "europe") EUROPE("europe", R.string.continent_europe),
    @Json(name = "north_america") NORTH_AMERICA("north_america", R.string.continent_north_america),
    @Json(name = "south_america") SOUTH_AMERICA("south_america", R.string.continent_south_america),
    @Json(name = "asia") ASIA("asia", R.string.continent_asia),
    @Json(name = "africa") AFRICA("africa", R.string.continent_africa),
    @Json(name = "oceania") OCEANIA("oceania", R.string.continent_oceania),
    @Json(name = "antarctica") ANTARCTICA("antarctica", R.string.continent_antarctica)
}
